package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

class StringDecoder8 {
  private static long keyLong;
  // Counters that only drive control-flow noise.
  private static int stateA;
  private static int saltD;
  private static byte[] byteTable;
  private static short[] shortTable;
  private static char[] charTable;
  private static int saltF;
  private static int saltG;
  public static final byte[] tableD;
  public static final int saltE;
  public static final byte[] tableA;
  public static final int saltB;
  public static final byte[] tableC;
  public static final int saltC;
  private static int stateOpt;
  private static int stateCounter;
  private static int stateIndex;
  private boolean initialized = false;
  private ErrorCodeHolder holder = new DecodingHandler();
  private java.lang.String text = null;

  static {
    stateIndex = 1;
    tableD = new byte[] {};
    saltE = 114;
    tableA = new byte[] {};
    saltB = 170;
    tableC = new byte[] {};
    saltC = 36;
    getCallbackInternal();
    initCharTable();
    stateOpt = 0;
    stateCounter = 1;
    int i = stateA + 71;
    stateIndex = i % 128;
    if ((i % 2 == 0 ? 77 : 71) == 77) {
      try {
        ((StringDecoder8) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public StringDecoder8(java.lang.String config) throws ConfigException {
    initialized = false;
    initialize(config);
  }

  public int getVersion() {
    int i = stateA;
    stateIndex = (i + 79) % 128;
    stateIndex = (i + 21) % 128;
    int i1 = stateCounter;
    int i2 = (i1 ^ 0x44) + ((i1 & 0x44) << 1);
    int i3 = ~i2 + ((i2 & ~0) << 1);
    stateOpt = i3 % 128;
    if (i3 % 2 != 0) {
      i += 121;
      stateIndex = i % 128;
    }
    int version = holder.getVersion();
    int opt = stateOpt;
    int i4 = (opt ^ 0x1e) + ((opt & 0x1e) << 1);
    stateCounter = (((i4 | 0xffffffff) << 1) - ~i4) % 128;
    return version;
  }

  public void initialize(java.lang.String config) throws ConfigException {
    DebugLog.log(false, getClass(), decodeString(0, '\0', 16).intern() + config);
    int i;
    if (config != null) {
      stateA = (stateIndex + 83) % 128;
      i = 81;
    } else {
      i = 10;
    }
    if (i != 10) {
      stateOpt = (stateCounter + 17) % 128;
      int i1;
      if (config.length() == 0) {
        stateIndex = (stateA + 91) % 128;
        i1 = 1;
      } else {
        i1 = 0;
      }
      if (i1 != 1) {
        java.lang.String decoded = decodeName(config);
        if (TextUtils.isEmpty(decoded)) {
          throw new ConfigException(2, decodeString(0, '\0', 16).intern());
        }
        int version = findIndex(decoded);
        applyMode(version, decoded);
        this.text = config;
        initialized = true;
        DebugLog.log(false, getClass(),
            decodeString(16, '\u4fe1', 32).intern() + decoded + decodeString(48, '\uf235', 12).intern()
                + this.text + decodeString(60, '\0', 7).intern() + version);
        int i3 = stateCounter;
        int i4 = i3 & ~7 | ~i3 & 7;
        int i5 = (i3 & 7) << 1;
        int i6 = (i4 & i5) + (i5 | i4);
        stateOpt = i6 % 128;
        if ((i6 % 2 != 0 ? 84 : 80) != 80) {
          try {
            int length = ((java.lang.Object[]) null).length;
            return;
          } catch (Throwable e) {
            throw e;
          }
        }
        return;
      }
    }
    // Missing or empty input falls back to the default format.
    resetToDefault();
    int i1 = stateA;
    stateIndex = (i1 + 101) % 128;
    stateCounter = (stateOpt + 40 - 0 - 1) % 128;
    int i2 = i1 + 27;
    stateIndex = i2 % 128;
    if ((i2 % 2 == 0 ? 86 : 78) != 78) {
      try {
        ((StringDecoder8) null).superHashCode();
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  // Picks the format handler for the given version and loads the decoded text into it.
  private void applyMode(int mode, java.lang.String decoded) throws ConfigException {
    int opt = stateOpt;
    int i1 = opt & 0x3d;
    int i2 = ((opt ^ 0x3d | i1) << 1) - ((opt | 0x3d) & ~i1);
    int i3 = i2 % 128;
    stateCounter = i3;
    int i4 = i2 % 2;
    int i5 = 98;
    int i6;
    if (i4 == 0) {
      stateA = (stateIndex + 17) % 128;
      i6 = 98;
    } else {
      i6 = 85;
    }
    boolean legacy = false;
    l1: {
      l2: {
        l3: {
          l4: {
            l5: {
              int i7;
              l6: {
                l7: {
                  l8: {
                    l9: {
                      if (i6 != 85) {
                        switch (mode) {
                          case 1:
                            break l3;
                          case 2:
                            legacy = false;
                            break l2;
                          case 3:
                            break l4;
                          case 4:
                            break l5;
                          case 5:
                            break l7;
                          case 6:
                            break l8;
                          case 7:
                            break l9;
                          default:
                            break;
                        }
                      } else {
                        switch (mode) {
                          case 1:
                            break l3;
                          case 2:
                            legacy = false;
                            break l2;
                          case 3:
                            break l4;
                          case 4:
                            break l5;
                          case 5:
                            break l7;
                          case 6:
                            break l8;
                          case 7:
                            break l9;
                          default:
                            break;
                        }
                      }
                      java.lang.String message = decodeString(67, '\u6f16', 91).intern();
                      throw new ConfigException(2, message + mode);
                    }
                    holder = new FormatV7();
                    int i8 = stateCounter + 50;
                    stateOpt = (((i8 | 0xffffffff) << 1) - ~i8) % 128;
                    break l1;
                  }
                  holder = new FormatV6();
                  int opt1 = stateOpt;
                  int i8 = ((opt1 ^ 0x31 | opt1 & 0x31) << 1)
                      - ~-(opt1 & ~0x31 | ~opt1 & 0x31) - 1;
                  stateCounter = i8 % 128;
                  if (i8 % 2 == 0) {
                    i7 = stateA + 31;
                    break l6;
                  }
                  break l1;
                }
                holder = new FormatV5();
                int opt1 = stateOpt;
                int i8 = opt1 & 0x4d;
                int i9 = -(-(opt1 | 0x4d));
                int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
                stateCounter = i10 % 128;
                if (i10 % 2 != 0) {
                  break l1;
                }
                i7 = stateA + 59;
              }
              stateIndex = i7 % 128;
              break l1;
            }
            holder = new FormatV4();
            int opt1 = stateOpt;
            int i7 = opt1 ^ 0xb;
            int i8 = -(-((opt1 & 0xb) << 1));
            stateCounter = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
            break l1;
          }
          holder = new DecodingHandler();
          stateCounter = (stateOpt + 127 - 1 - 1) % 128;
          break l1;
        }
        int i7 = stateIndex + 125;
        stateA = i7 % 128;
        stateOpt = (i7 % 2 != 0 ? 61 : i5) != 61 ? ((i3 ^ 0x4d) + ((i3 & 0x4d) << 1)) % 128
            : ((i3 ^ 0x39) - (i3 & 0x39) / 1) / 18035;
        legacy = true;
      }
      holder = new FormatV1();
      int i7 = stateA + 81;
      stateIndex = i7 % 128;
      int i8;
      if ((i7 % 2 == 0 ? 0 : 1) != 1) {
        int opt1 = stateOpt;
        i8 = (opt1 & 0x53) / ((opt1 | 0x53) / 0) + 29208;
      } else {
        int opt1 = stateOpt;
        i8 = ((opt1 ^ 0x69) + ((opt1 & 0x69) << 1)) % 128;
      }
      stateCounter = i8;
    }
    holder.read(createReader(decoded), legacy);
    int i7 = stateCounter;
    stateOpt = (((i7 | 0x4b) << 1) - (i7 ^ 0x4b)) % 128;
  }

  public int getTypeCode() {
    int i = stateA;
    stateIndex = (i + 65) % 128;
    stateIndex = (i + 45) % 128;
    int i1 = stateCounter;
    stateOpt = ((i1 ^ 0x3d) + ((i1 & 0x3d) << 1)) % 128;
    int i2 = holder.getInt(decodeString(158, '\0', 4).intern());
    int i3 = stateCounter + 75 - 1;
    stateOpt = (((i3 | 0xffffffff) << 1) - ~i3) % 128;
    return i2;
  }

  public int getStartValue() {
    int i = stateA;
    stateIndex = (i + 87) % 128;
    int opt = stateOpt;
    int i1 = opt ^ 0x23;
    int i2 = ((opt & 0x23 | i1) << 1) - ~-i1 - 1;
    stateCounter = i2 % 128;
    int i3;
    if (i2 % 2 == 0) {
      i += 85;
      stateA = ((stateIndex = i % 128) + 105) % 128;
      i3 = 72;
    } else {
      i += 57;
      stateIndex = i % 128;
      i3 = 36;
    }
    int i4;
    if (i3 != 72) {
      i4 = holder.getInt(decodeString(162, '\u4591', 6).intern());
    } else {
      i4 = holder.getInt(decodeString(162, '\u4591', 6).intern());
      try {
        ((StringDecoder8) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    return i4;
  }

  // Refreshes the cached runtime state through reflection before reading the level.
  public int getFeatureLevel() throws ConfigException {
    try {
      int i;
      l1: {
        java.lang.Object[] os;
        l2: {
          byte b;
          byte b1;
          byte b2;
          l3: {
            try {
              long uptimeMillis = android.os.SystemClock.uptimeMillis();
              Class c = (Class) ReflectionCache.loadClass((char) (20555
                  - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                  TextUtils.lastIndexOf("", '0') + 26, KeyEvent.keyCodeFromString("") + 535);
              b = (byte) 0;
              b1 = (byte) (b + 1);
              b2 = (byte) b1;
              i = 1;
              java.lang.Object[] os1 = new java.lang.Object[1];
              decodeLiteral(b, b1, b2, os1);
              long l = c.getField((java.lang.String) os1[0]).getLong(null);
              if (l == -1L) {
                break l3;
              }
              long l1 = l + 1915L;
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              int i1 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                  - 1896117754;
              byte b3 = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 117);
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              short s = (short) (1
                  - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
              int i2 = (ViewConfiguration.getJumpTapTimeout() >> 16) - 63;
              int i3 = -926124248 - (ViewConfiguration.getEdgeSlop() >> 16);
              java.lang.Object[] os2 = new java.lang.Object[1];
              decryptInto(i1, b3, s, i2, i3, os2);
              Class<?> c1 = Class.forName((java.lang.String) os2[0]);
              int i4 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1896117749;
              byte b4 = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) - 120);
              short s1 = (short) (-113 - Color.alpha(0));
              int i5 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 63;
              int i6 = (ViewConfiguration.getScrollBarSize() >> 8) - 926124226;
              java.lang.Object[] os3 = new java.lang.Object[1];
              decryptInto(i4, b4, s1, i5, i6, os3);
              if (l1 < (Long) c1.getDeclaredMethod((java.lang.String) os3[0]).invoke(null)) {
                break l3;
              }
            } catch (Exception e) {
              throw new RuntimeException();
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            char c = (char) (20554 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            int i1 = TextUtils.lastIndexOf("", '0', 0) + 26;
            float minVolume = AudioTrack.getMinVolume();
            Class c1 = (Class) ReflectionCache.loadClass(c, i1,
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 535);
            byte b3 = (byte) 1;
            byte b4 = (byte) (b3 - 1);
            java.lang.Object[] os1 = new java.lang.Object[1];
            decodeLiteral(b3, b4, (byte) b4, os1);
            os = (java.lang.Object[]) c1.getField((java.lang.String) os1[0]).get(null);
            break l2;
          }
          int i1 = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1896117753;
          byte b3 = (byte) (View.resolveSize(0, 0) - 97);
          short s = (short) ((ViewConfiguration.getTapTimeout() >> 16) + 114);
          int i2 = TextUtils.getTrimmedLength("") - 63;
          int i3 = ExpandableListView.getPackedPositionChild(0L) - 926124210;
          java.lang.Object[] os1 = new java.lang.Object[1];
          decryptInto(i1, b3, s, i2, i3, os1);
          Class<?> c = Class.forName((java.lang.String) os1[0]);
          int i4 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1896117751;
          byte b4 = (byte) (-100 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
          short s1 = (short) (106 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
          int i5 = Color.rgb(0, 0, 0) + 16777153;
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          int i6 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 926124184;
          java.lang.Object[] os2 = new java.lang.Object[1];
          decryptInto(i4, b4, s1, i5, i6, os2);
          Context context = (Context) c.getMethod((java.lang.String) os2[0])
              .invoke(null, (java.lang.Object[]) null);
          if (context != null) {
            context = context.getApplicationContext();
          }
          if (context == null) {
            break l1;
          }
          int intValue;
          try {
            java.lang.Object[] os3 = {this};
            byte b5 = (byte) (tableC[5] - 1);
            byte b6 = (byte) b5;
            java.lang.Object[] os4 = new java.lang.Object[1];
            decodeBytes(b5, b6, (byte) b6, os4);
            Class<?> c1 = Class.forName((java.lang.String) os4[0]);
            byte b7 = (byte) tableC[5];
            byte b8 = (byte) tableC[5];
            java.lang.Object[] os5 = new java.lang.Object[1];
            decodeBytes(b7, (byte) (b7 - 1), b8, os5);
            intValue = (Integer) c1.getMethod((java.lang.String) os5[0], java.lang.Object.class)
                .invoke(null, os3);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          try {
            java.lang.Object[] os3 = new java.lang.Object[2];
            os3[1] = intValue;
            os3[0] = context;
            java.lang.Object o1 = ReflectionCache.methodCache.get(-1664409265);
            if (o1 == null) {
              Class c1 = (Class) ReflectionCache.loadClass((char) (20554 - Color.argb(0, 0, 0, 0)),
                  (ViewConfiguration.getWindowTouchSlop() >> 8) + 25, 535 - View.resolveSize(0, 0));
              byte b5 = (byte) 1;
              byte b6 = (byte) (b5 - 1);
              java.lang.Object[] os4 = new java.lang.Object[1];
              decodeLiteral(b5, b6, (byte) b6, os4);
              o1 = c1.getMethod((java.lang.String) os4[0], Context.class, int.class);
              ReflectionCache.methodCache.put(-1664409265, o1);
            }
            os = (java.lang.Object[]) ((java.lang.reflect.Method) o1).invoke(null, os3);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          Class c1 = (Class) ReflectionCache.loadClass((char) (Gravity.getAbsoluteGravity(0, 0) + 20554),
              TextUtils.getOffsetBefore("", 0) + 25, Color.green(0) + 535);
          byte b5 = (byte) 1;
          byte b6 = (byte) (b5 - 1);
          java.lang.Object[] os3 = new java.lang.Object[1];
          decodeLiteral(b5, b6, (byte) b6, os3);
          c1.getField((java.lang.String) os3[0]).set(null, os);
          long longValue;
          try {
            int i7 = Color.green(0) - 1896117753;
            float length = PointF.length(0.0F, 0.0F);
            byte b7 = (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 117);
            short s2 = (short) (1 - (android.os.Process.myPid() >> 22));
            int i8 = View.MeasureSpec.getMode(0) - 63;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i9 = -926124247 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            java.lang.Object[] os4 = new java.lang.Object[1];
            decryptInto(i7, b7, s2, i8, i9, os4);
            Class<?> c2 = Class.forName((java.lang.String) os4[0]);
            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
            int i10 = -1896117748
                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            byte b8 = (byte) (KeyEvent.keyCodeFromString("") - 121);
            short s3 = (short) ((ViewConfiguration.getEdgeSlop() >> 16) - 113);
            int i11 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 63;
            int i12 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 926124226;
            java.lang.Object[] os5 = new java.lang.Object[1];
            decryptInto(i10, b8, s3, i11, i12, os5);
            longValue = (Long) c2.getDeclaredMethod((java.lang.String) os5[0]).invoke(null);
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long l = longValue;
          Class c2 = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0) + 20555),
              View.combineMeasuredStates(0, 0) + 25, 535 - View.resolveSize(0, 0));
          java.lang.Object[] os4 = new java.lang.Object[1];
          decodeLiteral(b, b1, b2, os4);
          c2.getField((java.lang.String) os4[0]).set(null, l);
        }
        int i1 = ((int[]) os[1])[0];
        int i2 = ((int[]) os[0])[0];
        if (i2 != i1) {
          List list = new ArrayList<>();
          list.add((java.lang.String) os[2]);
          list.add((java.lang.String) os[3]);
          int[] is = new int[i2];
          int i3 = i2 - 1;
          is[i3] = 1;
          Toast.makeText(null, is[i2 * i3 % 2 - 1], 1).show();
        }
      }
      int opt = stateOpt;
      int i1 = ((opt | 0x22) << 1) - (opt ^ 0x22);
      int i2 = ~i1 + ((i1 & ~0) << 1);
      stateCounter = i2 % 128;
      int i3;
      l4: {
        if ((i2 % 2 == 0 ? 15 : 76) != 76) {
          int i4;
          if (holder.getVersion() > 5) {
            i4 = 1;
          } else {
            stateA = (stateIndex + 67) % 128;
            i4 = 0;
          }
          if (i4 == 0) {
            i3 = 3;
            break l4;
          }
        } else {
          int i4;
          if (holder.getVersion() > 5) {
            int i5 = stateA + 75;
            stateIndex = i5 % 128;
            i4 = (i5 % 2 == 0 ? 21 : 19) != 19 ? 125 : 39;
          } else {
            i4 = 73;
          }
          if (i4 != 39) {
            i3 = 2;
            break l4;
          }
        }
        i3 = ((FormatV6) holder).getFeatureLevel();
        int opt1 = stateOpt;
        int i4 = (opt1 ^ 0x7b | opt1 & 0x7b) << 1;
        int i5 = -(opt1 & ~0x7b | ~opt1 & 0x7b);
        stateCounter = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
      }
      int i4 = stateOpt + 47;
      stateCounter = i4 % 128;
      if (i4 % 2 == 0) {
        stateIndex = (stateA + 25) % 128;
      } else {
        i = 0;
      }
      if (i != 0) {
        try {
          int i5 = 15 / 0;
          return i3;
        } catch (Throwable e) {
          throw e;
        }
      }
      return i3;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public int getRevision() throws ConfigException {
    int i = stateA + 49;
    stateIndex = i % 128;
    int i1 = i % 2;
    int i2 = 1;
    if ((i1 == 0 ? 0 : 1) != 0) {
      int i3 = stateOpt + 5 - 1;
      stateCounter = (((i3 | 0xffffffff) << 1) - ~i3) % 128;
    } else {
      int i3 = stateOpt / 0 + 0;
      stateCounter = (i3 ^ 0) >> 1 << (i3 | 0) >> 13354;
    }
    int i3;
    if (holder.getVersion() < 4) {
      stateIndex = (stateA + 41) % 128;
      i3 = 53;
    } else {
      stateA = ((stateIndex = (stateA + 69) % 128) + 13) % 128;
      i3 = 86;
    }
    if (i3 != 53) {
      int revision = ((FormatV4) holder).getRevision();
      stateIndex = (stateA + 11) % 128;
      int opt = stateOpt;
      stateCounter = ((opt & ~0x5b | ~opt & 0x5b) + ((opt & 0x5b) << 1))
          % 128;
      return revision;
    }
    int opt = stateOpt;
    int i4 = opt & 0x57;
    stateCounter = ((~i4 & (opt | 0x57)) + (i4 << 1)) % 128;
    int i5 = (stateA + 7) % 128;
    stateIndex = i5;
    int i6 = (opt ^ 0x53) + ((opt & 0x53) << 1);
    stateCounter = i6 % 128;
    if (i6 % 2 == 0) {
      i5 += 95;
      stateIndex = ((stateA = i5 % 128) + 37) % 128;
      i2 = 0;
    }
    if (i2 != 0) {
      return 0;
    }
    try {
      int i7 = 40 / 0;
      return 0;
    } catch (Throwable e) {
      throw e;
    }
  }

  public boolean isPermitted() throws ConfigException {
    int opt = stateOpt;
    int i = opt ^ 0x27;
    int i1 = (opt & 0x27 | i) << 1;
    int i2 = -i;
    int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
    stateCounter = i3 % 128;
    int i4 = i3 % 2;
    int i5 = 0;
    int i6;
    if (i4 == 0) {
      i6 = 0;
    } else {
      stateA = (stateIndex + 51) % 128;
      i6 = 1;
    }
    l1: {
      if (i6 != 1) {
        int i7;
        if (holder.getVersion() > 4) {
          stateIndex = (stateA + 3) % 128;
          i7 = 0;
        } else {
          int i8 = stateIndex + 7;
          stateA = i8 % 128;
          i7 = (i8 % 2 != 0 ? 1 : 0) ^ 1;
        }
        if (i7 == 1) {
          break l1;
        }
      } else {
        int i7;
        if (holder.getVersion() > 4) {
          i7 = 0;
        } else {
          stateA = (stateIndex + 13) % 128;
          i7 = 1;
        }
        if (i7 == 1) {
          break l1;
        }
      }
      int i7 = stateCounter;
      int i8 = i7 & 0x1b;
      int i9 = i8 - ~-(-(i7 ^ 0x1b | i8)) - 1;
      stateOpt = i9 % 128;
      boolean permitted;
      if ((i9 % 2 == 0 ? 1 : i5) != 0) {
        permitted = ((FormatV5) holder).isPermitted();
      } else {
        permitted = ((FormatV5) holder).isPermitted();
        try {
          int length = ((java.lang.Object[]) null).length;
        } catch (Throwable e) {
          throw e;
        }
      }
      int opt1 = stateOpt;
      stateCounter = ((opt1 ^ 0x29) + ((opt1 & 0x29) << 1)) % 128;
      return permitted;
    }
    if ((holder.getVersion() < 4 ? 86 : 21) != 21) {
      int i7 = stateCounter;
      int i8 = (i7 & 0x73) + (i7 | 0x73);
      stateOpt = i8 % 128;
      if (i8 % 2 != 0) {
        stateA = (stateIndex + 65) % 128;
      }
      int i9 = (i7 & 0x74) + (i7 | 0x74);
      stateOpt = (((i9 | 0xffffffff) << 1) - ~i9) % 128;
      return true;
    }
    boolean hasPermission = ((FormatV4) holder).hasPermission();
    int i7 = stateCounter;
    int i8 = i7 | 0x4d;
    int i9 = i8 << 1;
    int i10 = -(~(i7 & 0x4d) & i8);
    stateOpt = ((i9 & i10) + (i10 | i9)) % 128;
    return hasPermission;
  }

  public boolean isAuthorized() throws ConfigException {
    int i = stateCounter;
    int i1 = i & 0x25;
    int i2 = i ^ 0x25 | i1;
    stateOpt = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
    int version = holder.getVersion();
    int i3 = 0;
    int i4;
    if (version < 5) {
      stateA = (stateIndex + 113) % 128;
      i4 = 0;
    } else {
      stateA = (stateIndex + 7) % 128;
      i4 = 1;
    }
    if (i4 != 1) {
      int i5 = stateOpt + 113;
      stateCounter = i5 % 128;
      if (i5 % 2 == 0) {
        stateIndex = (stateA + 7) % 128;
      } else {
        i3 = 1;
      }
      boolean permitted = isPermitted();
      if (i3 != 1) {
        try {
          ((StringDecoder8) null).superHashCode();
        } catch (Throwable e) {
          throw e;
        }
      }
      return permitted;
    }
    boolean authorized = ((FormatV5) holder).isAuthorized();
    int i5 = stateCounter + 4;
    int i6 = ~i5 + ((i5 & ~0) << 1);
    stateOpt = i6 % 128;
    if (i6 % 2 != 0) {
      stateIndex = (stateA + 51) % 128;
    }
    return authorized;
  }

  public boolean isVisible() throws ConfigException {
    int i = stateIndex + 57;
    stateA = i % 128;
    int i1 = i % 2;
    boolean z = true;
    if (i1 != 0) {
      int i2 = stateCounter;
      stateOpt = ((i2 ^ 0x6c) - 1) * (i2 & 0x6c) >> 1052;
    } else {
      int i2 = stateCounter;
      stateOpt = (((i2 | 0x5f) << 1) - (i2 ^ 0x5f)) % 128;
    }
    int i2;
    if (holder.getVersion() < 4) {
      stateA = (stateIndex + 65) % 128;
      i2 = 0;
    } else {
      stateA = (stateIndex + 99) % 128;
      i2 = 1;
    }
    if (i2 != 0) {
      boolean visible = ((FormatV4) holder).isVisible();
      stateA = (stateIndex + 79) % 128;
      int i3 = stateCounter;
      int i4 = i3 ^ 0x15;
      int i5 = (i3 & 0x15 | i4) << 1;
      int i6 = -i4;
      int i7 = (i5 & i6) + (i5 | i6);
      stateOpt = i7 % 128;
      if (i7 % 2 != 0 ? false : z) {
        return visible;
      }
      try {
        int i8 = 78 / 0;
        return visible;
      } catch (Throwable e) {
        throw e;
      }
    }
    int i3 = stateCounter;
    int i4 = (i3 & 0x2a) + (i3 | 0x2a) - 1;
    stateOpt = i4 % 128;
    int i5;
    if (i4 % 2 != 0) {
      int i6 = stateIndex + 115;
      stateA = i6 % 128;
      i5 = (i6 % 2 != 0 ? 1 : 0) != 0 ? 93 : 91;
    } else {
      i5 = 50;
      stateA = (stateIndex + 33) % 128;
    }
    return i5 == 91 ? false : z;
  }

  public int getCount() throws ConfigException {
    stateA = (stateIndex + 113) % 128;
    int i = stateCounter;
    int i1 = (i & 0x24) + (i | 0x24);
    stateOpt = ((i1 & ~0) + (i1 | 0xffffffff)) % 128;
    int i2 = holder.getVersion() > 3 ? 91 : 13;
    int i3 = 0;
    if (i2 == 91) {
      int opt = stateOpt;
      int i4 = opt & 0x41;
      int i5 = opt | 0x41;
      stateCounter = ((i4 & i5) + (i5 | i4)) % 128;
      int i6;
      if (!((FormatV4) holder).hasCount()) {
        int i7 = stateIndex + 45;
        stateA = i7 % 128;
        if ((i7 % 2 != 0 ? 24 : 71) == 71) {
          i6 = 1;
        } else {
          i6 = 0;
        }
      } else {
        i6 = 0;
      }
      if (i6 == 0) {
        stateOpt = (stateCounter + 95 - 1 - 0 - 1) % 128;
        int i7 = ((FormatV4) holder).getCount();
        int i8 = stateIndex + 55;
        int i9 = stateA = i8 % 128;
        int i10;
        int i11;
        if (i8 % 2 != 0) {
          int opt1 = stateOpt;
          int i12 = ((opt1 ^ 0x1f) & ~0 & (opt1 & 0x1f)) * ((opt1 | 0x1f) % 0);
          stateCounter = i12 * 16714;
          if (i12 + 3 != 0) {
            i11 = 68;
          } else {
            i10 = i9 + 91;
            stateIndex = i10 % 128;
            i11 = i10 % 2 == 0 ? 52 : 5;
          }
        } else {
          int opt1 = stateOpt;
          int i12 = opt1 & 0x77;
          int i13 = ((opt1 | 0x77) & ~i12) + (i12 << 1);
          stateCounter = i13 % 128;
          if (i13 % 2 != 0) {
            i11 = 68;
          } else {
            i10 = i9 + 91;
            stateIndex = i10 % 128;
            i11 = i10 % 2 == 0 ? 52 : 5;
          }
        }
        if (i11 != 5) {
          return i7;
        }
        try {
          int i12 = 44 / 0;
          return i7;
        } catch (Throwable e) {
          throw e;
        }
      }
    }
    int i4 = holder.getInt(decodeString(168, '\ua83b', 6).intern());
    int i5 = stateA + 95;
    stateIndex = i5 % 128;
    int i6 = i5 % 2 != 0 ? 1 : i3;
    int i7 = stateCounter;
    int i8;
    if (i6 != 1) {
      int i9 = (i7 ^ 1) << (i7 & 1);
      i8 = (i9 | 0xffffffff) / 1 << (i9 & ~0) >> 9234;
    } else {
      int i9 = (i7 & 0x74) + (i7 | 0x74);
      i8 = (((i9 | 0xffffffff) << 1) - ~i9) % 128;
    }
    stateOpt = i8;
    return i4;
  }

  public int getEndValue() {
    int opt = stateOpt;
    int i = (opt ^ 0x29 | opt & 0x29) << 1;
    int i1 = -(opt & ~0x29 | ~opt & 0x29);
    stateCounter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
    int i2 = holder.getInt(decodeString(174, '\uf098', 6).intern());
    int i3 = (stateIndex + 9) % 128;
    stateA = i3;
    int opt1 = stateOpt;
    int i4 = opt1 & 7;
    int i5 = opt1 ^ 7 | i4;
    int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
    stateCounter = i6 % 128;
    int i7;
    if (i6 % 2 == 0) {
      i3 += 51;
      stateIndex = i3 % 128;
      i7 = 0;
    } else {
      i7 = 1;
    }
    if (i7 != 1) {
      try {
        ((StringDecoder8) null).superHashCode();
        return i2;
      } catch (Throwable e) {
        throw e;
      }
    }
    return i2;
  }

  public int getMaxCount() {
    int i = (stateA = (stateIndex + 79) % 128) + 45;
    int i1 = i % 128;
    stateIndex = i1;
    if ((i % 2 == 0 ? 42 : 24) != 42) {
      int opt = stateOpt;
      int i2 = (opt ^ 0x7b | opt & 0x7b) << 1;
      int i3 = -(opt & ~0x7b | ~opt & 0x7b);
      int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
      stateCounter = i4 % 128;
      if (i4 % 2 != 0) {
        i1 += 113;
        stateA = i1 % 128;
      }
    } else {
      int opt = stateOpt;
      int i2 = ((opt | 5) ^ opt & 5) - 1 ^ -(opt & ~0 & 5 | opt ^ 0xfffffffa);
      int i3 = i2 >>> i2 + 0;
      stateCounter = i3 + 9725;
      if (i3 - 5 != 0) {
        i1 += 113;
        stateA = i1 % 128;
      }
    }
    int i2 = holder.getInt(decodeString(180, '\uf1b1', 10).intern());
    stateIndex = (stateA + 81) % 128;
    int i3 = stateCounter;
    stateOpt = ((i3 ^ 0x55) + ((i3 & 0x55) << 1)) % 128;
    return i2;
  }

  public boolean isActive() throws ConfigException {
    int i = stateCounter;
    int i1 = i & 0x5b;
    int i2 = i ^ 0x5b | i1;
    int i3 = (i1 & i2) + (i2 | i1);
    stateOpt = i3 % 128;
    int i4;
    if (i3 % 2 != 0) {
      i4 = 55;
    } else {
      int i5 = stateIndex + 49;
      stateA = i5 % 128;
      i4 = i5 % 2 != 0 ? 94 : 43;
    }
    int i5 = 0;
    l1: {
      if (i4 != 43) {
        int version = holder.getVersion();
        int i6 = 4;
        if (version > 4) {
          stateIndex = (stateA + 119) % 128;
          i6 = 42;
        } else {
          int i7 = stateIndex + 121;
          stateA = i7 % 128;
          if ((i7 % 2 != 0 ? 48 : 79) != 48) {
            i6 = 24;
          }
        }
        if (i6 != 42) {
          break l1;
        }
      } else {
        int i6;
        if (holder.getVersion() > 3) {
          stateA = (stateIndex + 113) % 128;
          i6 = 56;
        } else {
          stateA = (stateIndex + 45) % 128;
          i6 = 55;
        }
        if (i6 == 55) {
          break l1;
        }
      }
      int opt = stateOpt;
      int i6 = opt & 0x59;
      int i7 = (opt | 0x59) & ~i6;
      int i8 = i6 << 1;
      int i9 = (i7 & i8) + (i7 | i8);
      stateCounter = i9 % 128;
      if (i9 % 2 == 0) {
        stateA = (stateIndex + 7) % 128;
      } else {
        stateIndex = (stateA + 41) % 128;
        i5 = 1;
      }
      boolean z;
      if (i5 != 1) {
        z = ((FormatV4) holder).isActive();
        try {
          int length = ((java.lang.Object[]) null).length;
        } catch (Throwable e) {
          throw e;
        }
      } else {
        z = ((FormatV4) holder).isActive();
      }
      return z;
    }
    int idx = stateIndex;
    stateA = (idx + 89) % 128;
    int opt = stateOpt;
    int i6 = (opt & 0x1b) + (opt | 0x1b);
    stateCounter = i6 % 128;
    if (i6 % 2 != 0) {
      idx += 113;
      stateA = idx % 128;
      if (idx % 2 != 0) {
        i5 = 1;
      }
    } else {
      i5 = 1;
    }
    if (i5 != 0) {
      try {
        ((StringDecoder8) null).superHashCode();
        return true;
      } catch (Throwable e) {
        throw e;
      }
    }
    return true;
  }

  public int getInterval() {
    stateA = (stateIndex + 81) % 128;
    int opt = stateOpt;
    int i = (opt ^ 0xf | opt & 0xf) << 1;
    int i1 = -(opt & ~0xf | ~opt & 0xf);
    stateCounter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
    int i2 = holder.getInt(decodeString(190, '\0', 11).intern());
    int opt1 = stateOpt;
    int i3 = opt1 ^ 0x75;
    int i4 = ((opt1 & 0x75 | i3) << 1) - i3;
    stateCounter = i4 % 128;
    int i5;
    if (i4 % 2 == 0) {
      stateIndex = (stateA + 87) % 128;
      i5 = 73;
    } else {
      int i6 = stateIndex + 81;
      stateA = i6 % 128;
      i5 = (i6 % 2 != 0 ? 94 : 48) != 48 ? 104 : 19;
    }
    if (i5 != 73) {
      return i2;
    }
    try {
      int i6 = 51 / 0;
      return i2;
    } catch (Throwable e) {
      throw e;
    }
  }

  public int getTimeout() {
    int i = stateA;
    stateIndex = (i + 25) % 128;
    int i1 = i + 39;
    stateIndex = i1 % 128;
    int i2;
    if ((i1 % 2 == 0 ? 1 : 0) != 0) {
      int i3 = stateOpt / -127 % 1;
      stateCounter = i3 >>> 4046;
      if (i3 % 2 != 0) {
        i2 = 12;
      } else {
        i2 = 22;
      }
    } else {
      int i3 = stateOpt + 82 - 1;
      stateCounter = i3 % 128;
      if (i3 % 2 != 0) {
        i2 = 12;
      } else {
        i2 = 22;
      }
    }
    int i3;
    if (i2 != 22) {
      i3 = holder.getInt(decodeString(201, '\0', 8).intern());
    } else {
      i3 = holder.getInt(decodeString(201, '\0', 8).intern());
      try {
        ((StringDecoder8) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    return i3;
  }

  public boolean isFeatureEnabled() {
    int i = stateCounter;
    int i1 = 1;
    stateOpt = (((i | 0x28) << 1) - (i ^ 0x28) - 1) % 128;
    ErrorCodeHolder current = this.holder;
    int i2 = 0;
    int i3;
    if (current.getInt(decodeString(209, '\0', 10).intern()) == 0) {
      int i4 = stateIndex + 7;
      stateA = i4 % 128;
      i3 = i4 % 2 != 0 ? 109 : 77;
    } else {
      i3 = 70;
    }
    if (i3 != 70) {
      int opt = stateOpt;
      int i4 = opt & 0x25;
      int i5 = opt ^ 0x25 | i4;
      stateCounter = ((i4 ^ i5) + ((i4 & i5) << 1)) % 128;
      int idx = stateIndex;
      stateA = (idx + 57) % 128;
      int i6 = opt & 0x5f;
      int i7 = (opt ^ 0x5f | i6) << 1;
      int i8 = -((opt | 0x5f) & ~i6);
      int i9 = (i7 & i8) + (i8 | i7);
      stateCounter = i9 % 128;
      if (i9 % 2 == 0) {
        idx += 93;
        stateA = idx % 128;
        if ((idx % 2 != 0 ? 1 : 0) != 1) {
          i1 = 0;
        }
      }
      if (i1 != 0) {
        return false;
      }
      try {
        int i10 = 22 / 0;
        return false;
      } catch (Throwable e) {
        throw e;
      }
    }
    int i4 = (stateA + 95) % 128;
    stateIndex = i4;
    int opt = stateOpt;
    int i5 = (opt ^ 0x28) + ((opt & 0x28) << 1) - 1;
    stateCounter = i5 % 128;
    int i6;
    if (i5 % 2 == 0) {
      i6 = 19;
    } else {
      i4 += 65;
      stateA = i4 % 128;
      i6 = (i4 % 2 == 0 ? 1 : i2) != 0 ? 36 : 60;
    }
    if (i6 != 19) {
      return true;
    }
    try {
      int length = ((java.lang.Object[]) null).length;
    } catch (Throwable e) {
      throw e;
    }
    stateIndex = (stateA + 55) % 128;
    return true;
  }

  public boolean isOptionEnabled() {
    int i = (stateIndex + 79) % 128;
    stateA = i;
    int i1 = i + 109;
    stateIndex = i1 % 128;
    int i2 = i1 % 2 == 0 ? 11 : 64;
    boolean z = false;
    int i3;
    if (i2 != 64) {
      int i4 = stateCounter | 0x57;
      int i5 = i4 & -(-(i4 / 1));
      int i6 = i5 + (i5 + 1);
      stateOpt = i6 << 31648;
      if (i6 >>> 4 == 0) {
        i += 77;
        stateIndex = i % 128;
        i3 = (i % 2 == 0 ? 1 : 0) != 0 ? 115 : 47;
      } else {
        i3 = 69;
      }
    } else {
      int i4 = stateCounter;
      int i5 = i4 ^ 0x75;
      int i6 = -(-((i4 & 0x75) << 1));
      int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
      stateOpt = i7 % 128;
      if (i7 % 2 == 0) {
        i += 77;
        stateIndex = i % 128;
        i3 = (i % 2 == 0 ? 1 : 0) != 0 ? 115 : 47;
      } else {
        i3 = 69;
      }
    }
    int opt;
    if (i3 != 47) {
      int i4 = holder.getInt(decodeString(219, '\0', 8).intern());
      try {
        int i5 = 20 / 0;
      } catch (Throwable e) {
        throw e;
      }
      int i5;
      if (i4 == 0) {
        i5 = 82;
      } else {
        int idx = stateIndex;
        int i6 = idx + 63;
        stateA = i6 % 128;
        i5 = (i6 % 2 != 0 ? 0 : 1) != 1 ? 40 : 37;
        idx += 67;
        stateA = idx % 128;
      }
      if (i5 != 82) {
        opt = stateOpt;
        stateCounter = ((opt & 0x1d) + (opt | 0x1d)) % 128;
        return true;
      }
    } else if ((holder.getInt(decodeString(219, '\0', 8).intern()) == 0 ? 24 : 74)
        != 24) {
      opt = stateOpt;
      stateCounter = ((opt & 0x1d) + (opt | 0x1d)) % 128;
      return true;
    }
    int i4 = stateCounter;
    int i5 = (i4 & 0x2e) + (i4 | 0x2e);
    int i6 = ((i5 | 0xffffffff) << 1) - ~i5;
    stateOpt = i6 % 128;
    if ((i6 % 2 != 0 ? 76 : 59) != 76) {
      stateIndex = (stateA + 51) % 128;
    } else {
      z = true;
    }
    return z;
  }

  public boolean isSpecialType() {
    int idx = stateIndex;
    stateA = (idx + 69) % 128;
    stateA = (idx + 5) % 128;
    int opt = stateOpt;
    int i = 68;
    int i1 = 1;
    stateCounter = (opt + 68 - 1) % 128;
    ErrorCodeHolder current = this.holder;
    int i2 = 0;
    int i3 = current.getInt(decodeString(158, '\0', 4).intern());
    int i4 = 50;
    int i5;
    if (i3 != 2) {
      int i6 = stateIndex + 113;
      stateA = i6 % 128;
      i5 = (i6 % 2 != 0 ? 1 : 0) != 1 ? 35 : 126;
    } else {
      i5 = 50;
    }
    if (i5 == 35) {
      int i6 = stateCounter;
      stateOpt = ((i6 ^ 0x2d) + ((i6 & 0x2d) << 1)) % 128;
      if ((this.holder.getInt(decodeString(158, '\0', 4).intern()) == 6 ? 92 : i4)
          != 92) {
        int i7 = stateCounter;
        int i8 = (i7 & ~0x77 | ~i7 & 0x77) - ~((i7 & 0x77) << 1) - 1;
        stateOpt = i8 % 128;
        if ((i8 % 2 != 0 ? 0 : i1) != 0) {
          return false;
        }
        try {
          ((StringDecoder8) null).superHashCode();
        } catch (Throwable e) {
          throw e;
        }
        stateA = (stateIndex + 63) % 128;
        return false;
      }
    }
    int i6 = stateCounter;
    int i7 = i6 & 0x3d;
    int i8 = i7 + (i6 ^ 0x3d | i7);
    stateOpt = i8 % 128;
    if (i8 % 2 == 0) {
      int i9 = stateIndex + 69;
      stateA = i9 % 128;
      i2 = (i9 % 2 == 0 ? 54 : i) != 54 ? 104 : 28;
    }
    if (i2 != 0) {
      return true;
    }
    try {
      int length = ((java.lang.Object[]) null).length;
      return true;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Reads the format version from the decoded text; -1 when it is out of range.
  private int findIndex(java.lang.String decoded) {
    stateIndex = (stateA + 67) % 128;
    int i = 0;
    int version = new BitVector(decoded, 0).readInt(1, 4);
    int i1;
    if (version >= 1) {
      int i2 = stateA;
      stateIndex = (i2 + 37) % 128;
      stateIndex = (i2 + 77) % 128;
      i1 = 1;
    } else {
      i1 = 0;
    }
    l1: {
      if (i1 == 1) {
        int i2 = stateCounter;
        int i3 = i2 & 0x4d;
        int i4 = ((i2 | 0x4d) & ~i3) - ~-(-(i3 << 1)) - 1;
        int i5 = i4 % 128;
        stateOpt = i5;
        if ((i4 % 2 != 0 ? 0 : 1) != 1) {
          int i6;
          if (version > 105) {
            stateIndex = (stateA + 97) % 128;
            i6 = 8;
          } else {
            i6 = 26;
          }
          if (i6 != 26) {
            break l1;
          }
        } else {
          int i6;
          if (version > 16) {
            i6 = 22;
          } else {
            stateIndex = (stateA + 125) % 128;
            i6 = 42;
          }
          if (i6 != 42) {
            break l1;
          }
        }
        int i6 = stateA + 81;
        stateIndex = i6 % 128;
        if ((i6 % 2 == 0 ? 1 : i) != 1) {
          int i7 = i5 & 0x39;
          int i8 = ~i7 & (i5 | 0x39);
          int i9 = i7 << 1;
          stateCounter = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
        } else {
          int i7 = i5 ^ 0x58;
          int i8 = i7 & ~0 & i7;
          int i9 = i7 % 1;
          stateCounter = (i8 | i9) >> ((i9 ^ i8) >>> 1) >>> 27977;
        }
        return version;
      }
    }
    int opt = stateOpt;
    int i2 = opt | 0xd;
    int i3 = i2 << 1;
    int i4 = -(~(opt & 0xd) & i2);
    int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
    stateCounter = i5 % 128;
    if ((i5 % 2 != 0 ? 1 : i) != 0) {
      return -1;
    }
    try {
      ((StringDecoder8) null).superHashCode();
      return -1;
    } catch (Throwable e) {
      throw e;
    }
  }

  private BitVector createReader(java.lang.String content) {
    stateIndex = (stateA + 77) % 128;
    BitVector reader = new BitVector(content, 0);
    int i1 = (stateA + 49) % 128;
    stateIndex = i1;
    int opt = stateOpt;
    int i2 = opt & 0x47;
    int i3 = i2 - ~(opt ^ 0x47 | i2) - 1;
    stateCounter = i3 % 128;
    if (i3 % 2 == 0) {
      i1 += 125;
      stateA = i1 % 128;
    }
    return reader;
  }

  // Builds the text for the current handler and appends its check value.
  private java.lang.String readText() throws ConfigException {
    stateIndex = (stateA + 91) % 128;
    BitVector buffer = new BitVector();
    buffer.setFlag(true);
    buffer.appendInt(holder.getVersion(), 4);
    BitVector written = holder.write(buffer);
    written.appendInt(parseDigit(written.getText()), 5);
    java.lang.String s = text = written.getText();
    initialized = true;
    stateA = (stateIndex + 81) % 128;
    int opt = stateOpt;
    stateCounter = (((opt | 0x73) << 1) - ~-(opt & ~0x73 | ~opt & 0x73) - 1)
        % 128;
    return s;
  }

  private java.lang.String resetToDefault() throws ConfigException {
    stateIndex = (stateA + 43) % 128;
    holder = new FormatV1();
    FormatV1.initDefaults();
    java.lang.String s = readText();
    int i = (stateIndex = (stateA + 125) % 128) + 55;
    stateA = i % 128;
    if ((i % 2 != 0 ? 56 : 12) != 56) {
      int i1 = stateCounter;
      int i2 = i1 & 0x5d;
      int i3 = -(-(i1 ^ 0x5d | i2));
      stateOpt = ((i2 & i3) + (i3 | i2)) % 128;
    } else {
      int i1 = stateCounter;
      int i2 = (i1 | 0x73) ^ -(-(i1 & 0x73 & (i1 ^ 0x73)));
      stateOpt = i2 % i2 / 13195;
    }
    return s;
  }

  // Splits off the trailing 5-digit check value; returns the body if it matches, else null.
  private java.lang.String decodeName(java.lang.String encoded) {
    int i = 0;
    BitVector reader = new BitVector(encoded, 0);
    int size = reader.length();
    int i2 = size & ~4;
    BitVector checksum = reader.slice(((size | 0xfffffffb) & ~i2) + (i2 << 1), 5);
    int size1 = reader.length();
    BitVector body = reader.slice(0, (size1 & 4 | ~size1 & ~4) + ((size1 & ~4) << 1));
    if ((parseDigit(body.getText()) != checksum.readInt(0, checksum.length()) ? 1 : 5) != 1) {
      int i5 = stateCounter;
      int i6 = (i5 & 0x31) + (i5 | 0x31);
      stateOpt = i6 % 128;
      int i7;
      if (i6 % 2 != 0) {
        i7 = 0;
      } else {
        stateIndex = (stateA + 27) % 128;
        i7 = 1;
      }
      java.lang.String s1 = body.getText();
      if (i7 == 0) {
        try {
          int i8 = 4 / 0;
        } catch (Throwable e) {
          throw e;
        }
        stateIndex = (stateA + 19) % 128;
      }
      int opt = stateOpt;
      int i8 = opt & 0x25;
      int i9 = ((opt | 0x25) & ~i8) + (i8 << 1);
      stateCounter = i9 % 128;
      if (i9 % 2 == 0) {
        stateA = (stateIndex + 49) % 128;
        i = 1;
      } else {
        int i10 = stateIndex + 59;
        stateA = i10 % 128;
        if ((i10 % 2 != 0 ? 89 : 58) == 89) {
          i = 1;
        }
      }
      if (i != 0) {
        try {
          int length = ((java.lang.Object[]) null).length;
          return s1;
        } catch (Throwable e) {
          throw e;
        }
      }
      return s1;
    }
    int opt = stateOpt;
    int i5 = (opt | 0x37) << 1;
    int i6 = -(opt ^ 0x37);
    int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
    stateCounter = i7 % 128;
    if (i7 % 2 == 0) {
      i = 1;
    } else {
      stateIndex = (stateA + 65) % 128;
    }
    if (i != 1) {
      return null;
    }
    try {
      ((StringDecoder8) null).superHashCode();
      return null;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Turns the single check character of the text into a number; -1 if there is none.
  private int parseDigit(java.lang.String string) {
    int opt = stateOpt;
    int i = (opt ^ 0x1f) + ((opt & 0x1f) << 1);
    stateCounter = i % 128;
    int i1 = i % 2;
    int i2 = 25;
    if (i1 == 0) {
      stateIndex = (stateA + 89) % 128;
      i2 = 30;
    } else {
      int i3 = stateA + 25;
      stateIndex = i3 % 128;
      if ((i3 % 2 == 0 ? 46 : 59) == 59) {
        i2 = 8;
      }
    }
    java.lang.String s1;
    l1: {
      if (i2 != 30) {
        s1 = CheckDigit.compute(string);
        if ((s1.length() != 1 ? 1 : 0) != 1) {
          break l1;
        }
      } else {
        s1 = CheckDigit.compute(string);
        if ((s1.length() != 1 ? 1 : 0) == 0) {
          break l1;
        }
      }
      int i3 = stateCounter;
      int i4 = (i3 ^ 0x5d | i3 & 0x5d) << 1;
      int i5 = -(i3 & ~0x5d | ~i3 & 0x5d);
      stateOpt = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
      return -1;
    }
    char charAt = s1.charAt(0);
    int i3;
    if (!Character.isDigit(charAt)) {
      i3 = 58;
    } else {
      stateIndex = (stateA + 103) % 128;
      i3 = 32;
    }
    int i4;
    if (i3 != 32) {
      int opt1 = stateOpt;
      int i5 = opt1 ^ 0x65;
      int i6 = -(-((opt1 & 0x65) << 1));
      stateCounter = (((i5 | i6) << 1) - (i5 ^ i6)) % 128;
      i4 = 90 - charAt;
      if ((i4 > 7 ? 0 : 1) != 0) {
        int i7 = stateIndex + 67;
        stateA = i7 % 128;
        int i8;
        if (i7 % 2 != 0) {
          i8 = opt1 % 119 >> 24362;
        } else {
          opt1 += 45;
          i8 = opt1 % 128;
        }
        stateCounter = i8;
      } else {
        int i7 = opt1 & 7;
        int i8 = (opt1 ^ 7 | i7) << 1;
        int i9 = -((opt1 | 7) & ~i7);
        int i10 = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
        stateCounter = i10;
        i4 += 8;
        i4 = i4 - 1 - 0 - 1;
        int i11 = stateIndex + 115;
        stateA = i11 % 128;
        if ((i11 % 2 != 0 ? 0 : 1) != 1) {
          int i12 = i10 ^ 1;
          int i13 = i12 % 1 * i12 & 0;
          int i14 = i13 - i13;
          stateOpt = i14 * 31156;
          int i15 = i14 / 5;
        } else {
          int i12 = ((i10 | 0x42) << 1) - (i10 ^ 0x42);
          stateOpt = ((i12 & ~0) + (i12 | 0xffffffff)) % 128;
        }
      }
      int i7 = stateCounter;
      int i8 = (i7 ^ 0x7c) + ((i7 & 0x7c) << 1) - 1;
      stateOpt = i8 % 128;
      if (i8 % 2 != 0) {
        stateIndex = (stateA + 13) % 128;
      } else {
        stateA = (stateIndex + 125) % 128;
      }
    } else {
      try {
        i4 = Integer.parseInt(s1);
      } catch (NumberFormatException e) {
        return -1;
      }
      int opt1 = stateOpt;
      stateCounter = (((opt1 | 0x5e) << 1) - (opt1 ^ 0x5e) - 1) % 128;
    }
    int opt1 = stateOpt;
    int i5 = opt1 & 0x3b;
    int i6 = -(-(opt1 ^ 0x3b | i5));
    stateCounter = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
    return i4;
  }

  public int getCategory() throws ConfigException {
    stateIndex = (stateA + 57) % 128;
    int i = stateCounter;
    int i1 = i & 9;
    int i2 = -(-(i ^ 9 | i1));
    stateOpt = ((i1 & i2) + (i2 | i1)) % 128;
    int typeCode = getTypeCode();
    int i3 = 0;
    if (typeCode != 0) {
      if (typeCode != 1) {
        if (typeCode != 2) {
          int i4 = 4;
          if (typeCode != 4) {
            if (typeCode != 5) {
              if (typeCode != 6) {
                throw new ConfigException(1, decodeString(227, '\ubcc1', 28).intern());
              }
              int opt = stateOpt;
              int i5 = opt & 0xb;
              int i6 = opt ^ 0xb | i5;
              stateCounter = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
              return 2;
            }
            int i5 = stateCounter;
            int i6 = i5 & 0x61;
            int i7 = (i5 | 0x61) & ~i6;
            int i8 = i6 << 1;
            int i9 = (i7 & i8) + (i7 | i8);
            stateOpt = i9 % 128;
            int i10;
            if (i9 % 2 != 0) {
              stateA = (stateIndex + 11) % 128;
              i10 = 98;
            } else {
              i10 = 95;
            }
            if (i10 != 98) {
              return 1;
            }
            try {
              int length = ((java.lang.Object[]) null).length;
              return 1;
            } catch (Throwable e) {
              throw e;
            }
          }
          int opt = stateOpt;
          int i5 = opt & 0x45;
          int i6 = (opt | 0x45) & ~i5;
          int i7 = i5 << 1;
          int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
          stateCounter = i8 % 128;
          if (i8 % 2 == 0) {
            int i9 = stateA + 63;
            stateIndex = i9 % 128;
            if ((i9 % 2 == 0 ? 20 : 31) == 31) {
              i4 = 16;
            }
          } else {
            i4 = 65;
          }
          if (i4 != 65) {
            try {
              int length = ((java.lang.Object[]) null).length;
              return 0;
            } catch (Throwable e) {
              throw e;
            }
          }
          return 0;
        }
        int opt = stateOpt;
        stateCounter = ((opt & 0x55) + (opt | 0x55)) % 128;
        return 2;
      }
      int i4 = stateA;
      stateIndex = (i4 + 125) % 128;
      int i5 = stateCounter + 30;
      int i6 = (i5 & ~0) + (i5 | 0xffffffff);
      stateOpt = i6 % 128;
      if (i6 % 2 != 0) {
        i4 += 99;
        stateIndex = i4 % 128;
        i3 = 1;
      } else {
        i4 += 27;
        stateIndex = i4 % 128;
        if (i4 % 2 == 0) {
          i3 = 1;
        }
      }
      if (i3 != 0) {
        try {
          ((StringDecoder8) null).superHashCode();
          return 1;
        } catch (Throwable e) {
          throw e;
        }
      }
      return 1;
    }
    int i4 = stateCounter;
    int i5 = i4 & ~0x5d | ~i4 & 0x5d;
    int i6 = -(-((i4 & 0x5d) << 1));
    int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
    stateOpt = i7 % 128;
    int idx = stateIndex;
    int i8;
    if (i7 % 2 != 0) {
      idx += 41;
      stateA = idx % 128;
      i8 = idx % 2 != 0 ? 52 : 5;
    } else {
      idx += 43;
      stateA = idx % 128;
      i8 = (idx % 2 != 0 ? 92 : 53) != 92 ? 55 : 46;
    }
    if (i8 != 5) {
      return 0;
    }
    try {
      ((StringDecoder8) null).superHashCode();
      return 0;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Decodes a string from the shared character table.
  private static java.lang.String decodeString(int offset, char key, int length) {
    char[] chars = new char[length];
    for (int i = 0; (i < length ? 90 : 97) != 97; i++) {
      stateIndex = (stateA + 95) % 128;
      chars[i] = (char) (int) (charTable[offset + i] ^ i * keyLong ^ key);
    }
    java.lang.String s = new java.lang.String(chars);
    stateIndex = (stateA + 109) % 128;
    return s;
  }

  // Decodes a string through helper methods that are loaded at runtime.
  private static void decryptInto(int key, byte mask, short offset, int lengthKey, int start,
      java.lang.Object[] out) {
    try {
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int salt = saltF;
      int intValue;
      try {
        java.lang.Object[] os1 = new java.lang.Object[2];
        os1[1] = salt;
        os1[0] = lengthKey;
        java.lang.Object o1 = ReflectionCache.methodCache.get(1624811419);
        if (o1 == null) {
          char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          Class c1 = (Class) ReflectionCache.loadClass(c,
              28 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
              262 - View.resolveSizeAndState(0, 0, 0));
          byte b1 = (byte) -1;
          java.lang.Object[] os2 = new java.lang.Object[1];
          decodeIdentifier((byte) 5, b1, (byte) (b1 + 1), os2);
          o1 = c1.getMethod((java.lang.String) os2[0], int.class, int.class);
          ReflectionCache.methodCache.put(1624811419, o1);
        }
        intValue = (Integer) ((java.lang.reflect.Method) o1).invoke(null, os1);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      int i3;
      if (intValue == -1) {
        i3 = 1;
      } else {
        i3 = 0;
      }
      if (i3 != 0) {
        byte[] bs = byteTable;
        if (bs != null) {
          int length = bs.length;
          byte[] bs1 = new byte[length];
          for (int i4 = 0; i4 < length; i4++) {
            byte b1 = bs[i4];
            byte byteValue;
            try {
              java.lang.Object[] os1 = {(int) b1};
              java.lang.Object o1 = ReflectionCache.methodCache.get(-184079737);
              if (o1 == null) {
                char c = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                int i5 = View.MeasureSpec.makeMeasureSpec(0, 0) + 3;
                float maxVolume = AudioTrack.getMaxVolume();
                Class c1 = (Class) ReflectionCache.loadClass(c, i5,
                    801 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                byte b2 = (byte) 3;
                byte b3 = (byte) (b2 - 4);
                java.lang.Object[] os2 = new java.lang.Object[1];
                decodeIdentifier(b2, b3, (byte) (b3 + 1), os2);
                o1 = c1.getMethod((java.lang.String) os2[0], int.class);
                ReflectionCache.methodCache.put(-184079737, o1);
              }
              byteValue = (Byte) ((java.lang.reflect.Method) o1).invoke(null, os1);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            bs1[i4] = byteValue;
          }
          bs = bs1;
        }
        if (bs != null) {
          byte[] bs1 = byteTable;
          int i4 = saltD;
          int intValue1;
          try {
            java.lang.Object[] os1 = new java.lang.Object[2];
            os1[1] = i4;
            os1[0] = start;
            java.lang.Object o1 = ReflectionCache.methodCache.get(1624811419);
            if (o1 == null) {
              Class c = (Class) ReflectionCache.loadClass((char) (-1
                  - android.os.Process.getGidForName("")), View.MeasureSpec.getSize(0) + 28,
                  262 - Color.blue(0));
              byte b1 = (byte) -1;
              java.lang.Object[] os2 = new java.lang.Object[1];
              decodeIdentifier((byte) 5, b1, (byte) (b1 + 1), os2);
              o1 = c.getMethod((java.lang.String) os2[0], int.class, int.class);
              ReflectionCache.methodCache.put(1624811419, o1);
            }
            intValue1 = (Integer) ((java.lang.reflect.Method) o1).invoke(null, os1);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          intValue = (byte) ((byte) (int) (bs1[intValue1] ^ 0xcbed9e404dd4e9c5L)
              + (int) (saltF ^ 0xcbed9e404dd4e9c5L));
        } else {
          intValue = (short) ((short) (int) (shortTable[start
              + (int) (saltD ^ 0xcbed9e404dd4e9c5L)]
              ^ 0xcbed9e404dd4e9c5L) + (int) (saltF ^ 0xcbed9e404dd4e9c5L));
        }
      }
      if (intValue > 0) {
        state.index = start + intValue - 2
            + (int) (saltD ^ 0xcbed9e404dd4e9c5L) + i3;
        int saltValue = saltG;
        java.lang.Object o1;
        try {
          java.lang.Object[] os1 = new java.lang.Object[4];
          os1[3] = builder;
          os1[2] = saltValue;
          os1[1] = key;
          os1[0] = state;
          java.lang.Object o2 = ReflectionCache.methodCache.get(-1561292606);
          if (o2 == null) {
            char c = (char) (12861 - (KeyEvent.getMaxKeyCode() >> 16));
            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
            Class c1 = (Class) ReflectionCache.loadClass(c,
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 27,
                Color.rgb(0, 0, 0) + 16777534);
            byte b1 = (byte) 0;
            byte b2 = (byte) (b1 - 1);
            java.lang.Object[] os2 = new java.lang.Object[1];
            decodeIdentifier(b1, b2, (byte) (b2 + 1), os2);
            o2 = c1.getMethod((java.lang.String) os2[0], java.lang.Object.class, int.class, int.class,
                java.lang.Object.class);
            ReflectionCache.methodCache.put(-1561292606, o2);
          }
          o1 = ((java.lang.reflect.Method) o2).invoke(null, os1);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        ((StringBuilder) o1).append(state.current);
        state.previous = state.current;
        byte[] bs = byteTable;
        if (bs != null) {
          int length = bs.length;
          byte[] bs1 = new byte[length];
          for (int i4 = 0; i4 < length; i4++) {
            bs1[i4] = (byte) (int) (bs[i4] ^ 0xcbed9e404dd4e9c5L);
          }
          bs = bs1;
        }
        int i4 = bs != null ? 1 : 0;
        state.position = 1;
        while (state.position < intValue) {
          if (i4 != 0) {
            byte b1 = (byte) (int) (byteTable[state.index--] ^ 0xcbed9e404dd4e9c5L);
            state.current = (char) (state.previous + ((byte) (b1 + offset) ^ mask));
          } else {
            short s1 = (short) (int) (shortTable[state.index--] ^ 0xcbed9e404dd4e9c5L);
            state.current = (char) (state.previous + ((short) (s1 + offset) ^ mask));
          }
          builder.append(state.current);
          state.previous = state.current;
          state.position++;
        }
      }
      out[0] = builder.toString();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  static void getCallbackInternal() {
    saltF = 1305799163;
    saltG = 1020305311;
    byteTable = new byte[] {};
    saltD = 2061984029;
  }

  private static void decodeLiteral(int lengthKey, short offsetKey, int seedKey, java.lang.Object[] out) {
    int value = 116 - seedKey * 39;
    int index = 9 - offsetKey * 5;
    int length = lengthKey * 7 + 6;
    byte[] table = tableA;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int pos;
    if (table == null) {
      int prev = index;
      pos = 0;
      index++;
      value = last + prev - 2;
    } else {
      pos = 0;
    }
    while (true) {
      bytes[pos] = (byte) value;
      if (pos == last) {
        out[0] = new java.lang.String(bytes, 0);
        return;
      }
      byte delta = table[index];
      pos++;
      index++;
      value = value + delta - 2;
    }
  }

  private static void decodeBytes(int indexKey, int lengthKey, byte seed, java.lang.Object[] out) {
    int index = 18 - indexKey * 15;
    int value = 106 - seed;
    byte[] table = tableC;
    int length = 16 - lengthKey * 4;
    byte[] bytes = new byte[length];
    int pos;
    if (table == null) {
      pos = 0;
      value = length + -value + 2;
    } else {
      pos = 0;
    }
    while (true) {
      int next = pos + 1;
      index++;
      bytes[pos] = (byte) value;
      if (next == length) {
        out[0] = new java.lang.String(bytes, 0);
        return;
      }
      byte delta = table[index];
      pos = next;
      value = value + -delta + 2;
    }
  }

  private static void decodeIdentifier(byte seed, int indexKey, short lengthKey, java.lang.Object[] out) {
    int length = 1 - lengthKey * 4;
    byte[] table = tableD;
    int value = 119 - seed;
    int index = indexKey + 4;
    byte[] bytes = new byte[length];
    int pos = -1;
    int last = length - 1;
    if (table == null) {
      value += -last;
      pos = -1;
    }
    while (true) {
      index++;
      pos++;
      bytes[pos] = (byte) value;
      if (pos == last) {
        out[0] = new java.lang.String(bytes, 0);
        return;
      }
      value += -table[index];
    }
  }

  static void initCharTable() {
    keyLong = -8972683417750558585L;
    charTable = new char[] {};
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
