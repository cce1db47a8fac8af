package app.memory;

/** The screen a form field with launchOnTouch opens when touched; it hosts the app's fragment screens. */
public class LaunchActivity extends HostActivity {
}
