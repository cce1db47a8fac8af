/*
 * Forwards each ExecutorService method it overrides to one delegate executor, first passing every
 * submitted task through the subclass hook wrapCallable. Callables are wrapped directly. Runnables
 * become Callables through Executors.callable, are wrapped, and are turned back into Runnables
 * that call runCallable, which rethrows task failures unchecked. Before wrapping a Runnable,
 * wrapRunnable runs a check built on reflection: it loads classes, fields and methods whose names
 * come from the decodeString helpers and the static byte tables, refreshes a cached value pair and
 * a stored timestamp when needed, and throws if the two cached values differ. Shutdown and status
 * methods pass straight through.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Subclasses supply only wrapCallable; everything else is fixed here, and the delegate is set once
 * at construction.
 */
@TypeMarker
abstract class CallableWrappingExecutorService implements ExecutorService {
  /**
   * Passed as the second argument to the reflected length helper in decodeStringB, and XORed with
   * the long constant to give the amount added to a length read from the table.
   */
  private static int keyA = 1305799128;
  /**
   * Passed as the third argument to the reflected helper that produces the first character in
   * decodeStringB.
   */
  private static int keyB = 710137380;
  /**
   * Passed to the position helper in decodeStringB, and XORed with the long constant to give an
   * offset added to table indexes there.
   */
  private static int keyC = -1325869704;
  /**
   * Receives every forwarded call; final, so it never changes after the constructor.
   */
  private final ExecutorService delegate;
  public static final int decodeLengthB = 143;
  /**
   * Step table for decodeStringD: each byte read is added to the running character value.
   */
  public static final byte[] decodeTableD = new byte[] {};
  /**
   * Used by decodeStringA, and also read at fixed indexes in wrapRunnable to build that helper's
   * arguments.
   */
  public static final byte[] decodeTableA;
  /**
   * Main source table for decodeStringB. When it is null, decodeStringB reads the short table
   * encodedTable instead.
   */
  private static byte[] encodedTableB = new byte[] {};
  public static final int decodeLengthE = 56;
  /**
   * Fallback table for decodeStringB, read only when encodedTableB is null.
   */
  private static short[] encodedTable;
  /**
   * Step table for decodeStringC; wrapRunnable also reads its byte at index 5 to build arguments.
   */
  public static final byte[] encodedTableC = new byte[] {};
  public static final int decodeLengthC = 211;

  static {
    // Assigned in the static initializer, so it is set before any static helper can read it.
    decodeTableA = new byte[] {};
  }

  /**
   * The argument is passed through Preconditions.checkNotNull before being stored as the target of
   * all forwarded calls.
   */
  protected CallableWrappingExecutorService(ExecutorService paramExecutorService) {
    delegate = Preconditions.checkNotNull(paramExecutorService);
  }

  /**
   * Called once for each task that reaches the delegate: direct Callables, Runnables adapted by
   * wrapRunnable, and every element that wrapAll copies.
   */
  protected abstract <T> Callable<T> wrapCallable(final Callable<T> paramCallable);

  /**
   * Runs the labelled check block first, then builds the adapted Runnable. Any Throwable from
   * either step reaches the outer catch and is rethrown unchanged by sneakyThrow, so checked
   * exceptions escape without being declared.
   */
  protected Runnable wrapRunnable( Runnable paramRunnable )
  {try{
    // Breaking out of this label skips the final comparison. That happens when no application
    // Context can be obtained.
    verified: {
      Object[] checkValues;
      // Breaking out of this label goes straight to the comparison, with checkValues read from the
      // cached field instead of being recomputed.
      loaded: {
        byte zero;
        // Breaking out of this label leads to the recompute path below it. Falling through to its
        // end means the cached values are still current.
        refresh: {
          // The stored values are reused unless the stored value is unset or has been passed.
          try {
            // Each argument is a constant plus or minus a platform call result, so the class that
            // ReflectionCache.loadClass returns depends on those results.
            Class<?> holderClass = (Class<?>) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay()
                >> 16) + 13209), 3 - KeyEvent.normalizeMetaState(0),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 979);
            byte start = decodeTableA[11];
            zero = (byte) 0;
            byte offset = (byte) -decodeTableA[25];
            // Static long field read through reflection, named by decodeStringA with bytes taken
            // from decodeTableA.
            long storedValue = holderClass.getField(decodeStringA(start, zero, offset)).getLong(null);
            if (storedValue == -1L) {
              break refresh;
            }
            // Worked example: a stored value of 1000 gives a threshold of 2922. If the reflected
            // method below returns 3000, then 2922 < 3000 and the values are refreshed; if it
            // returns 2500, the cache is kept.
            long threshold = storedValue + 1922L;
            int classSeed = -1736916864 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            byte classXorKey = (byte) (ExpandableListView.getPackedPositionType(0L) + 2);
            short classAddend = (short) (android.os.Process.myTid() >> 22);
            int classLookupKey = -31 - ImageFormat.getBitsPerPixel(0);
            int classTableOffset = TextUtils.getOffsetBefore("", 0) + 47432515;
            Class<?> sourceClass = Class.forName(decodeStringB(classSeed, classXorKey, classAddend, classLookupKey,
                classTableOffset));
            int methodSeed = TextUtils.lastIndexOf("", '0') - 1736916859;
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            byte methodXorKey = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16);
            short methodAddend = (short) TextUtils.getOffsetBefore("", 0);
            int methodLookupKey = -30 - View.MeasureSpec.getMode(0);
            int methodTableOffset = 47432537 - ExpandableListView.getPackedPositionType(0L);
            String methodName = decodeStringB(methodSeed, methodXorKey, methodAddend, methodLookupKey, methodTableOffset);
            // The reflected method is static, takes no arguments and returns a boxed Long. A wrong
            // return type fails the cast and ends up in the catch below.
            if (threshold < (Long) sourceClass.getDeclaredMethod(methodName).invoke(null)) {
              break refresh;
            }
          }
          catch (Exception e) {
            // The new RuntimeException carries no cause, so the original reflection failure is
            // dropped.
            throw new RuntimeException();
          }
          // Reached only when the stored value is set and still within the threshold.
          Class<?> holderClass = (Class<?>) ReflectionCache.loadClass((char) (13209
              - ExpandableListView.getPackedPositionType(0L)),
              3 - (ViewConfiguration.getTouchSlop() >> 8),
              (ViewConfiguration.getScrollBarSize() >> 8) + 979);
          byte valuesOffset = (byte) -decodeTableA[19];
          // Reads the cached Object[] from a static field. decodeStringA builds the field name
          // with the same arguments used when the field is written further down.
          checkValues = (Object[]) holderClass.getField(decodeStringA(zero, (byte) (zero + 1), valuesOffset)).get(null);
          break loaded;
        }
        // Recompute path: gets a Context from a reflected static no-arg method whose class and
        // method names come from decodeStringB.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int contextSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1736916865;
        byte contextXorKey = (byte) (Color.argb(0, 0, 0, 0) + 35);
        long uptimeMillis = android.os.SystemClock.uptimeMillis();
        short contextAddend = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int contextLookupKey = -30 - (android.os.Process.myPid() >> 22);
        int contextTableOffset = TextUtils.getOffsetAfter("", 0) + 47432552;
        Class<?> contextSourceClass = Class.forName(decodeStringB(contextSeed, contextXorKey, contextAddend,
            contextLookupKey, contextTableOffset));
        int getterSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1736916862;
        byte getterXorKey = (byte) (68 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        short getterAddend = (short) (android.text.AndroidCharacter.getMirror('0') - 48);
        int getterLookupKey = (ViewConfiguration.getPressedStateDuration() >> 16) - 30;
        int getterTableOffset = (KeyEvent.getMaxKeyCode() >> 16) + 47432578;
        String getterName = decodeStringB(getterSeed, getterXorKey, getterAddend, getterLookupKey, getterTableOffset);
        Context context = (Context) contextSourceClass.getMethod(getterName).invoke(null, (Object[]) null);
        // The application context is used rather than the returned context itself. A null at
        // either step skips the whole check, and no values are cached.
        if (context != null) {
          context = context.getApplicationContext();
        }
        if (context == null) {
          break verified;
        }
        int ownerValue;
        try {
          // The executor itself is the only argument to a reflected static method that takes an
          // Object and returns an Integer.
          Object[] ownerArgs = {this};
          byte nameStart = (byte) (encodedTableC[5] + 1);
          Class<?> ownerClass = Class.forName(decodeStringC((byte) 14, nameStart, (byte) nameStart));
          byte methodStart = encodedTableC[5];
          byte methodOffset = (byte) -methodStart;
          String ownerMethodName = decodeStringC(methodStart, methodOffset, (byte) (methodOffset - 1));
          ownerValue = (Integer) ownerClass.getMethod(ownerMethodName, Object.class).invoke(null, ownerArgs);
        }
        catch (Throwable e) {
          // Method.invoke wraps the target's exception in InvocationTargetException. Rethrowing
          // the cause surfaces the real failure, and any other Throwable is rethrown as is. The
          // same pattern follows every reflected call here.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        try {
          Object[] valueArgs = new Object[2];
          valueArgs[1] = ownerValue;
          valueArgs[0] = context;
          // The Method is cached in ReflectionCache.methodCache under a fixed int key, so
          // getMethod runs only on the first call. decodeStringB reuses this pattern with its own
          // keys.
          Object valueMethod = ReflectionCache.methodCache.get(1187775436);
          if (valueMethod == null) {
            float minVolume = AudioTrack.getMinVolume();
            char classKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13209);
            int classGroup = 3 - View.MeasureSpec.getMode(0);
            float maxVolume = AudioTrack.getMaxVolume();
            Class<?> valueClass = (Class<?>) ReflectionCache.loadClass(classKey, classGroup,
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 978);
            byte nameStart = decodeTableA[29];
            valueMethod = valueClass.getMethod(decodeStringA(nameStart, zero, (byte) zero), Context.class, int.class);
            ReflectionCache.methodCache.put(1187775436, valueMethod);
          }
          // Calls the reflected static method with the context and ownerValue, in that order, to
          // produce the new value pair.
          checkValues = (Object[]) ((Method) valueMethod).invoke(null, valueArgs);
        }
        catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Class<?> holderClass = (Class<?>) ReflectionCache.loadClass((char) ((quartSecDegrees > 0.0 ? 1
            : quartSecDegrees == 0.0 ? 0 : -1) + 13209), TextUtils.getTrimmedLength("") + 3,
            979 - KeyEvent.normalizeMetaState(0));
        byte valuesOffset = (byte) -decodeTableA[19];
        // Writes the new pair back into the same static field read on the reuse path, so later
        // calls within the threshold skip this recompute.
        holderClass.getField(decodeStringA(zero, (byte) (zero + 1), valuesOffset)).set(null, checkValues);
        long latestValue;
        try {
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          int latestSeed = -1736916865 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
          byte latestXorKey = (byte) (TextUtils.getTrimmedLength("") + 2);
          long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
          short latestAddend = (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
          int latestLookupKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 30;
          long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
          int latestTableOffset = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 47432514;
          Class<?> latestClass = Class.forName(decodeStringB(latestSeed, latestXorKey, latestAddend, latestLookupKey,
              latestTableOffset));
          int methodSeed = -1736916861 - TextUtils.indexOf("", '0', 0);
          long packedPositionForMethod = ExpandableListView.getPackedPositionForChild(0, 0);
          byte methodXorKey = (byte) (16
              - (packedPositionForMethod < 0L ? -1 : packedPositionForMethod == 0L ? 0 : 1));
          short methodAddend = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
          int methodLookupKey = TextUtils.indexOf("", "", 0, 0) - 30;
          int methodTableOffset = 47432537 - (android.os.Process.myPid() >> 22);
          String methodName = decodeStringB(methodSeed, methodXorKey, methodAddend, methodLookupKey, methodTableOffset);
          // Another reflected static no-arg method returning a Long; its value becomes the new
          // stored timestamp.
          latestValue = (Long) latestClass.getDeclaredMethod(methodName).invoke(null);
        }
        catch (Exception e) {
          // As above, a reflection failure is replaced by a RuntimeException with no cause.
          throw new RuntimeException();
        }
        Long boxedLatestValue = latestValue;
        Class<?> storeClass = (Class<?>) ReflectionCache.loadClass((char) ((ViewConfiguration.getLongPressTimeout()
            >> 16) + 13209), 3 - Color.alpha(0), TextUtils.lastIndexOf("", '0', 0) + 980);
        byte[] table = decodeTableA;
        byte storeStart = table[11];
        byte storeOffset = (byte) -table[25];
        // Stores the timestamp in the field named by decodeStringA with the same arguments used
        // for the read near the top, which clears the -1 unset marker for later calls.
        storeClass.getField(decodeStringA(storeStart, zero, storeOffset)).set(null, boxedLatestValue);
      }
      // Each element of the pair must be an int[]; only the first int of each is compared. Any
      // other element type fails the cast with ClassCastException.
      int expected = ((int[]) checkValues[1])[0];
      int actual = ((int[]) checkValues[0])[0];
      // Deliberately fails when the two stored values disagree.
      if (actual != expected) {
        // The arguments are evaluated before makeText runs, and unboxing the null Integer throws
        // NullPointerException there. No Runnable is returned; the exception leaves through
        // sneakyThrow.
        Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
      }
    }

    // Executors.callable runs the Runnable and then returns null, so wrapCallable sees an ordinary
    // Callable.
    Callable<Object> callable = wrapCallable(Executors.callable(paramRunnable, null));

    // The returned Runnable captures the wrapped callable. Each run goes through runCallable, so
    // failures surface unchecked.
    return new Runnable(){ 
    	public void run(){
    		runCallable(callable);
    	}
    };
    }catch(Throwable throwable0){
  		// Rethrows checked and unchecked Throwables alike, without wrapping.
  		throw sneakyThrow(throwable0);
  	}
    
  }
  /**
   * The callable's return value is discarded. Only Exception is caught, so Errors pass through
   * unchanged. A caught exception goes to ExceptionChecks.check and then
   * ExceptionPropagation.propagateIfPossible; if both return normally, it is wrapped in a
   * RuntimeException.
   */
  static void runCallable( Callable paramCallable )
  {
    try
    {
      paramCallable.call();
      return;
    }
    catch ( Exception localException )
    {
      ExceptionChecks.check(localException);
      ExceptionPropagation.propagateIfPossible( localException );
      throw new RuntimeException( localException );
    }
  }

  /**
   * Copies the collection in iteration order, wrapping each element once. An empty collection
   * gives an empty sequence, and the delegate never sees the unwrapped tasks.
   */
  private < T > ImmutableSequence< Callable< T > > wrapAll( Collection< ? extends Callable< T > > paramCollection )
  {
    ImmutableSequence.FutureCollectorBuilder localFutureCollectorBuilder = ImmutableSequence.builder();
    Iterator localIterator = paramCollection.iterator();
    while ( localIterator.hasNext() )
    {
      Callable localCallable = ( Callable ) localIterator.next();
      localFutureCollectorBuilder.add( wrapCallable( localCallable ) );
    }
    return localFutureCollectorBuilder.build();
  }

  @Override
  public final void execute( Runnable paramRunnable )
  {
    // The wrapping, including the check, runs on the calling thread at submission, not on the
    // delegate's worker thread.
    delegate.execute( wrapRunnable( paramRunnable ) );
  }


  @Override
  public final < T > Future< T > submit( Callable< T > paramCallable )
  {
    // The Callable goes through Preconditions.checkNotNull before wrapCallable, and the delegate's
    // Future is returned as is.
    return delegate.submit( wrapCallable( Preconditions.checkNotNull( paramCallable ) ) );
  }

  @Override
  public final Future< ? > submit( Runnable paramRunnable )
  {
    // The wrapped Runnable's Future completes with no useful result, since the adapted callable
    // returns null.
    return delegate.submit( wrapRunnable( paramRunnable ) );
  }

  @Override
  public final < T > Future< T > submit( Runnable paramRunnable, @TypeParameterNullness T paramT )
  {
    // The delegate returns the given result value from the Future when the wrapped Runnable
    // completes normally.
    return delegate.submit( wrapRunnable( paramRunnable ), paramT );
  }

  @Override
  public final < T > List< Future< T > > invokeAll( Collection< ? extends Callable< T > > paramCollection )
      throws InterruptedException
  {
    // All tasks are wrapped before the delegate sees any of them, so a failure in wrapCallable
    // means nothing is submitted.
    return delegate.invokeAll( wrapAll( paramCollection ) );
  }

  @Override
  public final < T > List< Future< T > > invokeAll( Collection< ? extends Callable< T > > paramCollection, long paramLong,
      TimeUnit paramTimeUnit )
      throws InterruptedException
  {
    // Same as the untimed form; the timeout and unit go unchanged to the delegate.
    return delegate.invokeAll( wrapAll( paramCollection ), paramLong, paramTimeUnit );
  }

  @Override
  public final < T > T invokeAny( Collection< ? extends Callable< T > > paramCollection )
      throws InterruptedException, ExecutionException
  {
    // The delegate picks the result; this class only supplies the wrapped tasks.
    return delegate.invokeAny( wrapAll( paramCollection ) );
  }

  @Override
  public final < T > T invokeAny( Collection< ? extends Callable< T > > paramCollection, long paramLong, TimeUnit paramTimeUnit )
      throws InterruptedException, ExecutionException, TimeoutException
  {
    // Timeout handling, including TimeoutException, belongs entirely to the delegate.
    return delegate.invokeAny( wrapAll( paramCollection ), paramLong, paramTimeUnit );
  }

  @Override
  public final void shutdown()
  {
    // Lifecycle and status calls are forwarded unchanged, because wrapping only affects how tasks
    // are submitted.
    delegate.shutdown();
  }

  @Override
  public final List< Runnable > shutdownNow()
  {
    // The Runnables returned are the delegate's queued tasks, that is, the wrapped forms rather
    // than the callers' originals.
    return delegate.shutdownNow();
  }

  @Override
  public final boolean isShutdown()
  {
    return delegate.isShutdown();
  }

  @Override
  public final boolean isTerminated()
  {
    return delegate.isTerminated();
  }

  @Override
  public final boolean awaitTermination( long paramLong, TimeUnit paramTimeUnit )
      throws InterruptedException
  {
    return delegate.awaitTermination( paramLong, paramTimeUnit );
  }

  // Decodes a name from decodeTableA.
  private static String decodeStringA(byte paramInt1, int paramInt2, short paramInt3){
  		// Worked example of the length rule: paramInt2 0 gives 13 bytes and paramInt2 1 gives 6.
  		// The first byte is paramInt1 + 77. Each later byte is the previous byte minus the step
  		// minus 2, with steps read from decodeTableA starting at index 21 - paramInt3.
  		byte[] decodeTable = decodeTableA;
  		int length = 13 - paramInt2 * 7;
  		int offset = 21 - paramInt3;
  		int firstchar = paramInt1 + 77;
  		byte[] result = new byte[length];
  		int current = length - 1;
  		done: {
  			int last;
  			int step;
  			int index;
  			// When the table is null, no first byte is written, and the offset value itself serves
  			// as the first step.
  			if (decodeTable == null) {
  				last = current;
  				step = offset;
  				index = 0;
  			} else {
  				int first = 0;
  				result[first] = (byte)firstchar;
  				index = first + 1;
  				// A one-byte result returns here without reading the table.
  				if (first == current) {
  					break done;
  				}
  				step = decodeTable[offset];
  				last = current;
  				current = firstchar;
  			}
  			while (true) {
  				offset++;
  				int position = index;
  				// Worked example: a previous byte of 77 with step 3 gives 77 - 3 - 2 = 72.
  				current = current + -step - 2;
  				result[position] = (byte)current;
  				index = position + 1;
  				if (position == last) {
  					break;
  				}
  				step = decodeTable[offset];
  			}
  		}
  		// The hibyte constructor with 0 maps each byte to the char with the same low eight bits.
  		return new String(result,0);
  }

  // Decodes a name from encodedTableC.
  private static String decodeStringC(byte paramInt1, int paramInt2, int paramInt3){
            // Worked example of the sizes: paramInt3 0 gives 16 bytes and paramInt3 -1 gives 12.
            // Each next byte adds the table step plus 2, starting from table index paramInt1 + 5,
            // because the offset is incremented before the first read.
            int firstchar = 106 - paramInt2;
            int length = paramInt3 * 4 + 16;
            int offset = paramInt1 + 4;
            byte[] decodeTable = encodedTableC;
            byte[] result = new byte[length];
            int last = length - 1;
            int index;
            if (decodeTable == null) {
                // The null-table branch only shifts the first byte; the loop below still indexes
                // the table.
                firstchar = firstchar + last + 2;
                index = 0;
            } else {
                index = 0;
            }

            while (true) {
                offset++;
                result[index] = (byte)firstchar;
                if (index == last) {
                        return new String(result,0);
                }
                byte step = decodeTable[offset];
                index++;
                firstchar = firstchar + step + 2;
            }

  }

  // Decodes a name from the encoded tables, using reflected helpers for the length and each character.
  private static String decodeStringB (int firstbyte, byte xorKey, short addend,
  int lookupKey, int tableOffset){
        try {
          // The DecodeState carries the read index, the current and previous characters and a
          // count across the reflected helper call and the loop.
          DecodeState lineTest = new DecodeState();
          StringBuilder lineTest1 = new StringBuilder();
          int key = keyA;
          int debug;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = lookupKey;
            Object tempt = ReflectionCache.methodCache.get(1624811419);
            if (tempt == null) {
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              Class<?> clz = (Class<?>) ReflectionCache.loadClass((char) (-1
                  - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                  28 - (ViewConfiguration.getPressedStateDuration() >> 16),
                  262 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
              byte first = (byte) 0;
              byte second = (byte) (first + 5);
              tempt = clz.getMethod(decodeStringD(first, second, (byte) (second - 5)), int.class, int.class);
              ReflectionCache.methodCache.put(1624811419, tempt);
            }
            // The length comes from a reflected helper given lookupKey and keyA. A result of -1
            // means the length must be read from the table instead.
            debug = (Integer) ((Method) tempt).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int extra;
          if (debug == -1) {
            extra = 1;
          } else {
            extra = 0;
          }
          if (extra != 0) {
            // Each table byte is first mapped through another reflected one-int helper. This copy
            // is used only to decide whether the byte table is available.
            byte[] table = encodedTableB;
            if (table != null) {
              int length = table.length;
              byte[] newByte = new byte[length];
              for (int i = 0; i < length; i++) {
                byte raw = table[i];
                byte decodedByte;
                try {
                  Object[] args = {(int) raw};
                  Object tempt = ReflectionCache.methodCache.get(-184079737);
                  if (tempt == null) {
                    Class<?> clz = (Class<?>) ReflectionCache.loadClass((char) (android.os.Process.myTid() >> 22),
                        3 - TextUtils.getCapsMode("", 0, 0), Color.argb(0, 0, 0, 0) + 800);
                    byte first = (byte) 0;
                    byte second = (byte) (first + 3);
                    tempt = clz.getMethod(decodeStringD(first, second, (byte) (second - 3)), int.class);
                    ReflectionCache.methodCache.put(-184079737, tempt);
                  }
                  decodedByte = (Byte) ((Method) tempt).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                newByte[i] = decodedByte;
              }
              table = newByte;
            }
            if (table != null) {
              byte[] gettempt = encodedTableB;
              int key2 = keyC;
              int position;
              try {
                Object[] args = new Object[2];
                args[1] = key2;
                args[0] = tableOffset;
                Object tempt = ReflectionCache.methodCache.get(1624811419);
                if (tempt == null) {
                  Class<?> clz = (Class<?>) ReflectionCache.loadClass((char) (-1 - TextUtils.indexOf("", '0')),
                      android.text.AndroidCharacter.getMirror('0') - 20,
                      262 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                  byte first = (byte) 0;
                  byte second = (byte) (first + 5);
                  tempt = clz.getMethod(decodeStringD(first, second, (byte) (second - 5)), int.class, int.class);
                  ReflectionCache.methodCache.put(1624811419, tempt);
                }
                // A reflected helper given tableOffset and keyC returns the table position that
                // holds the length.
                position = (Integer) ((Method) tempt).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              debug = (byte) ((byte) (int) (gettempt[position] ^ 0xcbed9e404dd4e9c5L)
                  + (int) (keyA ^ 0xcbed9e404dd4e9c5L));
            } else {
              debug = (short) ((short) (int) (encodedTable[tableOffset
                  + (int) (keyC ^ 0xcbed9e404dd4e9c5L)] ^ 0xcbed9e404dd4e9c5L)
                  + (int) (keyA ^ 0xcbed9e404dd4e9c5L));
            }
          }
          // A length of zero or less skips decoding, and an empty string is returned.
          if (debug > 0) {
            // Characters are read backwards from this index. It is shifted by the keyC offset, and
            // by one more when the length came from the table.
            lineTest.index = tableOffset + debug - 2 + (int) (keyC ^ 0xcbed9e404dd4e9c5L) + extra;
            int key2 = keyB;
            Object tempt38;
            try {
              Object[] args = new Object[4];
              args[3] = lineTest1;
              args[2] = key2;
              args[1] = firstbyte;
              args[0] = lineTest;
              Object tempt = ReflectionCache.methodCache.get(-1561292606);
              if (tempt == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                Class<?> clz = (Class<?>) ReflectionCache.loadClass((char) ((complexToFloat > 0.0F ? 1
                    : complexToFloat == 0.0F ? 0 : -1) + 12861),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 28,
                    318 - TextUtils.getTrimmedLength(""));
                byte first = (byte) 0;
                byte second = (byte) first;
                tempt = clz.getMethod(decodeStringD(first, second, (byte) second), Object.class, int.class, int.class,
                    Object.class);
                ReflectionCache.methodCache.put(-1561292606, tempt);
              }
              // The helper receives the state, firstbyte, keyB and the builder, and returns the
              // builder. After the call, the first character is whatever the helper left in
              // lineTest.current.
              tempt38 = ((Method) tempt).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }

            ((StringBuilder) tempt38).append(lineTest.current);
            lineTest.previous = lineTest.current;
            byte[] table = encodedTableB;
            if (table != null) {
              int length = table.length;
              byte[] newByte = new byte[length];
              for (int i = 0; i < length; i++) {
                newByte[i] = (byte) (int) (table[i] ^ 0xcbed9e404dd4e9c5L);
              }
              table = newByte;
            }
            // The byte table is read when encodedTableB is non-null; otherwise the short table is
            // read.
            int useBytes = table != null ? 1 : 0;
            lineTest.count = 1;
            while (lineTest.count < debug) {
              if (useBytes != 0) {
                byte raw = (byte) (int) (encodedTableB[lineTest.index--] ^ 0xcbed9e404dd4e9c5L);
                // Worked example: previous 97, raw 3, addend 1 and xorKey 2 give (3 + 1) ^ 2 = 6,
                // so the next character is 103.
                lineTest.current = (char) (lineTest.previous + ((byte) (raw + addend) ^ xorKey));
              } else {
                short raw = (short) (int) (encodedTable[lineTest.index--] ^ 0xcbed9e404dd4e9c5L);
                lineTest.current = (char) (lineTest.previous + ((short) (raw + addend) ^ xorKey));
              }
              // The loop adds length - 1 characters after the first, so the result has exactly the
              // decoded length.
              lineTest1.append(lineTest.current);
              lineTest.previous = lineTest.current;
              lineTest.count++;
            }
          }

          return lineTest1.toString();
        } catch (Throwable throwable0) {
          throw sneakyThrow(throwable0);
        }
  
  }

  // Decodes a method name from decodeTableD.
  private static String decodeStringD (int firstbyte, byte startValue, byte lengthFactor){
            byte[] decodeTable = decodeTableD;
            // Worked example of the sizes: lengthFactor 0 gives a one-byte result that never reads
            // the table, and lengthFactor 2 gives 7 bytes. Reading starts at index 4 - 3 *
            // firstbyte.
            int offset = 4 - firstbyte * 3;
            int length = lengthFactor * 3 + 1;
            int firstchar = 119 - startValue;
            byte[] result = new byte[length];
            int index = 0;
            if (decodeTable == null) {
                    int previousOffset = offset;
                    offset++;
                    firstchar = length + previousOffset;
            }

            while (true) {
                    result[index] = (byte)firstchar;
                    if (++index == length) {
                            return new String(result,0);
                    }
                    byte step = decodeTable[offset];
                    offset++;
                    // Each later byte is the running value plus the table step, with no extra
                    // constant, unlike decodeStringA and decodeStringC.
                    firstchar += step;
            }

    }

  /**
   * The cast to T is erased at run time, so the same Throwable object is thrown without wrapping,
   * checked or not. The declared return type lets callers write throw sneakyThrow(x); the method
   * never actually returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
