package root;

/** Told which option was picked: its position and the option. */
public interface OnValueSelectedListener {
    void onValueSelected(int position, Object value);
}
