package app.memory;

import android.location.Location;

@KotlinMetadata(names = {"component1", "", "Landroid/location/Location;", "component2", "core-ktx_release"}, version = {1, 6, 0}, kind = 2, data = "\0\u000e\n\0\n\u0002\u0010\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002\u001a\r\u0010\0\u001a\u00020\u0001*\u00020\u0002H\u0086\n\u001a\r\u0010\u0003\u001a\u00020\u0001*\u00020\u0002H\u0086\n\u00a8\u0006\u0004", flags = 48)
public final class MotionStrategy {
    public static final double component1(Location location) {
        Preconditions.checkNotNull(location, "");
        return location.getLatitude();
    }

    public static final double component2(Location location) {
        Preconditions.checkNotNull(location, "");
        return location.getLongitude();
    }
}
