package app.memory;

import android.content.SharedPreferences;

/**
 * Utility class to handle preferences operations
 */
@Deprecated
public final class PreferencesCompat {
    
    private PreferencesCompat() {} // Utility class
    
    /**
     * Compatibility editor for preferences operations
     * Handles data persistence operations
     */
    @Deprecated
    public static final class EditorCompat {
        
        private static EditorCompat instance;
        private final Impl impl;
        
        private EditorCompat() {
            impl = new Impl();
        }
        
        /**
         * Get singleton instance of the compatibility class
         * @return Instance of EditorCompat
         */
        @Deprecated
        public static EditorCompat getInstance() {
            // Lazy creation is unsynchronized, so concurrent first calls can each build an
            // instance; Impl holds no state, so either one behaves the same.
            if (instance == null) {
                instance = new EditorCompat();
            }
            return instance;
        }
        
        /**
         * Applies the changes to the SharedPreferences
         * Falls back to commit() when apply() is unavailable
         * @param editor The SharedPreferences Editor to apply changes
         */
        @Deprecated
        public void apply(SharedPreferences.Editor editor) {
            impl.applyOrCommit(editor);
        }
        
        /**
         * Implementation class that applies or commits editor changes
         */
        static class Impl {
            /**
             * Apply changes to SharedPreferences, falling back if needed
             * @param editor SharedPreferences Editor
             */
            public void applyOrCommit(SharedPreferences.Editor editor) {
                // apply() writes asynchronously and returns nothing. AbstractMethodError means the
                // editor has no apply() implementation, so commit() writes synchronously instead
                // and its success flag is dropped.
                try {
                    // Try to use apply() method first
                    editor.apply();
                } catch (AbstractMethodError unused) {
                    // If apply() is not available, use commit() instead
                    editor.commit();
                }
            }
        }
    }
}
