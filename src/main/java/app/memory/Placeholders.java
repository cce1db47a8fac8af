package app.memory;

public final class Placeholders {

    // ничего не делает
    public static void placeholder(String normal, String alternate) {
    }
}
