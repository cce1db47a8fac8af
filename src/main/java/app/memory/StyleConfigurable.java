package app.memory;

/**
 * The keypad controller as its host sees it: the look and limits of the board, start (which opens
 * the board dialog and reports the entered codes to a {@link ResultCallback}), reset and fail.
 */
public interface StyleConfigurable {
    /**
     * Told the codes entered on the keypad: the code, and its confirmation when the board asks for
     * one (else null). Not the request callback of the same simple name in this package.
     */
    interface ResultCallback {
        void onResult(NativeCodec code, NativeCodec confirmation);
    }

    ResultBuilder start(boolean active, boolean echoInput, boolean randomLayout, ResultCallback listener);

    void setCornerRadius(double radius);

    void setKeyHeightRatio(double ratio);

    void setTextSize(int size);

    void setBorderWidth(int width);

    void setStyleName(String name);

    void setTag(String value);

    void setGridColumns(int columns);

    void setTextColor(int color);

    void setSecondaryTextColor(int color);

    void setBackgroundColor(int color);

    void setPrimaryColor(int color);

    void setMargin(int color);

    void setSecondaryColor(int color);

    void setSecondaryAltColor(int color);

    void setTertiaryColor(int color);

    void setTertiaryAltColor(int color);

    void setSurfaceColor(int color);

    void setAccentColor(int color);

    void setHintColor(int color);

    void setSubtitle(String subtitle);

    void setPrimarySubtitle(String subtitle);

    void setHorizontalSpacing(int spacing);

    void setVerticalSpacing(int spacing);

    void setMaxInputLength(int length);

    void setMinInputLength(int length);

    void setFocusable(boolean focusable);

    void setVisible(boolean visible);

    void setShowKeyBorders(boolean show);

    void reset();

    void fail(String subtitle);
}
