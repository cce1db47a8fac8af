package app.memory;

public interface validateReNewPin extends BaseValidator {
    int getCode();
}
