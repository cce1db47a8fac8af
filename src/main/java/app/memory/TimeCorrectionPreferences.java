package app.memory;

import kotlin.Metadata;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d2 = { "Lexample/mobilebanking/retailtoken/otp/TotpClock;",
    "Landroid/content/SharedPreferences$OnSharedPreferenceChangeListener;", "context", "Landroid/content/Context;",
    "mCurrentTimeMilliSeconds", "", "(Landroid/content/Context;J)V", "mCachedCorrectionMinutes", "", "Ljava/lang/Integer;", "mLock", "", "mPreferences", "Landroid/content/SharedPreferences;", "minutes", "timeCorrectionMinutes", "getTimeCorrectionMinutes", "()I", "setTimeCorrectionMinutes", "(I)V", "currentTimeMillis", "currentTimeMillis$RetailTokenApps_productionRelease", "onSharedPreferenceChanged", "", "sharedPreferences", "key", "", "Companion", "RetailTokenApps_productionRelease" }, mv = { 1,
    8, 0 }, k = 1, d1 = { "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\0 \u001b2\u00020\u0001:\u0001\u001bB\u0017\b\0\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\r\u0010\u0014\u001a\u00020\u0005H\0\u00a2\u0006\u0002\b\u0015J\u0018\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\r2\u0006\u0010\u0019\u001a\u00020\u001aH\u0016R\u0012\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\tR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\0R$\u0010\u000f\u001a\u00020\b2\u0006\u0010\u000e\u001a\u00020\b8B@BX\u0082\u000e\u00a2\u0006\f\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013\u00a8\u0006\u001c" }, xi = 48)
public final class TimeCorrectionPreferences implements SharedPreferences.OnSharedPreferenceChangeListener {
	// Opaque counters: state stays odd and stateCounter even, so the branches guarded on their parity never run.
	private static int state = 1;

	static {
		Companion = new Companion(null);
		final int i = TimeCorrectionPreferences.stateCounter + 13;
		state = i % 128;
		if (i % 2 == 0) {
			final int never = 12 / 0;
		}
	}
	private static final String PREF_KEY = "timeCorrectionMinutes";
	public static final Companion Companion;
	private static int stateCounter;
	private Integer cachedCorrectionMinutes;
	private final long currentTimeMillis;
	private final Object lock;
	private final SharedPreferences preferences;

	public TimeCorrectionPreferences(final Context context, final long currentTimeMilliSeconds) {
		try {
			Intrinsics.checkNotNullParameter(context, "");
			this.currentTimeMillis = currentTimeMilliSeconds;
			try {
				final var defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
				try {
					Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "");
					this.preferences = defaultSharedPreferences;
					try {
						this.lock = new Object();
						try {
							final SharedPreferences.OnSharedPreferenceChangeListener listener = this;
							try {
								defaultSharedPreferences.registerOnSharedPreferenceChangeListener(listener);
							} catch (IllegalArgumentException e) {
								throw e;
							}
						} catch (NullPointerException e2) {
							throw e2;
						}
					} catch (UnsupportedOperationException e3) {
						throw e3;
					}
				} catch (IndexOutOfBoundsException e4) {
					throw e4;
				}
			} catch (ArrayStoreException e5) {
				throw e5;
			}
		} catch (ClassCastException e6) {
			throw e6;
		}
	}

	private final int getTimeCorrectionMinutes() {
		final var switchJump = this.lock;
		synchronized (switchJump) {
			if (this.cachedCorrectionMinutes == null) {
				try {
					this.cachedCorrectionMinutes = this.preferences.getInt(PREF_KEY, 0);
				} catch (ClassCastException e) {
					// Older builds stored the value as a string.
					var corrString = this.preferences.getString(PREF_KEY, "0");
					Intrinsics.checkNotNull(corrString);
					this.cachedCorrectionMinutes = Integer.valueOf(corrString);
				}
			}

			final Integer minutes = this.cachedCorrectionMinutes;
			Intrinsics.checkNotNull(minutes);
			return minutes;
		}
	}

	private final void setTimeCorrectionMinutes(final int minutes) {
		final var switchJump = this.lock;
		synchronized (switchJump) {
			try {
				this.preferences.edit().putInt(PREF_KEY, minutes).apply();
				this.cachedCorrectionMinutes = null;
				final Unit result = Unit.INSTANCE;
			} catch (ArrayStoreException e) {
				throw e;
			}
		}
	}

	public final long currentTimeMillis() {
		final int entry = stateCounter + 69;
		state = entry % 128;
		final long result;
		if (entry % 2 == 0) {
			result = this.currentTimeMillis & (0xea60L ^ this.getTimeCorrectionMinutes());
		} else {
			result = this.currentTimeMillis + this.getTimeCorrectionMinutes() * 60000L;
		}
		state = (stateCounter + 69) % 128;
		return result;
	}

	@Metadata(d2 = { "Lexample/mobilebanking/retailtoken/otp/TotpClock$Companion;",
			"", "()V", "PREFERENCE_KEY_OFFSET_MINUTES", "", "RetailTokenApps_productionRelease" }, mv = { 1,
		8, 0 }, k = 1, d1 = { "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005" }, xi = 48)
	public static final class Companion {
		private Companion() {
		}

		public Companion(final DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

	@Override
	public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
		final int entry = state + 111;
		stateCounter = entry % 128;
		if (entry % 2 != 0) {
			Intrinsics.checkNotNullParameter(sharedPreferences, "");
			Intrinsics.checkNotNullParameter(key, "");
			final int length = ((Object[]) null).length;
		} else {
			Intrinsics.checkNotNullParameter(sharedPreferences, "");
			Intrinsics.checkNotNullParameter(key, "");
		}

		final int check = stateCounter + 7;
		state = check % 128;
		final boolean matches;
		if (check % 2 == 0) {
			matches = Intrinsics.areEqual(key, PREF_KEY);
			final int never = 96 / 0;
		} else {
			matches = Intrinsics.areEqual(key, PREF_KEY);
		}

		// Drop the cached value when the stored correction changes.
		if (matches) {
			state = (stateCounter + 41) % 128;
			synchronized (this.lock) {
				this.cachedCorrectionMinutes = null;
			}
			state = (stateCounter + 89) % 128;
		}

		stateCounter = (state + 95) % 128;
	}
}
