package app.memory;

final class PermissionCheck {

    private PermissionCheck() {

    }

    /**
     * Always returns {@code false}.
     */
    public static boolean isGranted() {
        return false;
    }
}
