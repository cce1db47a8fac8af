/*
 * A custom View that wraps the primary or secondary text of a shared DialogContentStyle into
 * lines, draws up to three of them, and draws a filled, bordered box below them whose centred
 * label repeats a fill string once per counted entry. The constructor builds paints from the style
 * and the display density. computeHeight must run before drawing, because it records the view
 * width and padding that wrapText, layoutLines and drawLines use, and it returns the height the
 * caller should give the view. onDraw paints only after show sets the visible flag, and
 * drawHighlight records the box bounds that onTouchEvent hit-tests to report this view's mode to
 * the InputTracker.
 */
package app.memory;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.os.Build;
import android.text.Layout.Alignment;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import util.crypto.core.BlowfishCipher;

public class ExpandableTextView extends View {
   // Step counters; their parity picks between the branches below.
   private static int tock = 0;
   private static int tick = 1;
   /**
    * Key schedule that decodeString copies and passes to BlowfishCipher.cipher; the static
    * initializer sets it before any string is decoded.
    */
   private static int[] keyTable;
   private static final String emptyText;
   /**
    * Label unit that drawHighlight appends once for each lineCount entry.
    */
   private static String fillText;
   /**
    * Suffix that drawLines puts on the third visible line when more lines exist; it is decoded as
    * three characters.
    */
   private static String ellipsis;
   /**
    * Offsets read by decodeBytes; each step subtracts one entry, plus 8, from the running byte
    * value.
    */
   private static byte[] sourceBytes;
   /**
    * Its low three bits become the length seed for the class name that loadDensity builds.
    */
   private static int seed;
   private InputTracker inputTracker;
   private Context context;
   private ContentAlignment alignment;
   /**
    * Value 0 selects the style's primary text and 1 its secondary text; any other value leaves the
    * text empty. The same value is passed to InputTracker.selectPage on touch.
    */
   private int mode;
   /**
    * Held weakly, so get() can return null; computeHeight, wrapText and setHighlighted check for
    * that before reading the style.
    */
   private WeakReference<DialogContentStyle> textSourceRef;
   private List<String> lines;
   /**
    * Gap in pixels between lines and around the box, set by computeHeight from the density.
    */
   private int padding;
   /**
    * Tight bounds height of the whole text under measurePaint, used as both the baseline of the
    * first line and the step between lines.
    */
   private int textHeight;
   private Paint paint;
   private Paint borderPaint;
   private Rect bounds;
   private Paint measurePaint;
   private Rect textBounds;
   private Paint backgroundPaint;
   /**
    * Height of the box below the text: 60 density units, so 120 pixels at density 2.
    */
   private int lineHeight;
   private float density;
   private int totalHeight;
   private int viewWidth;
   private float smallTextSize;
   private boolean visible;
   private boolean highlighted;
   private FontMetrics fontMetrics;
   private TextPaint textPaint;
   private FontMetrics textMetrics;
   private int lineY;
   private boolean truncated;
   /**
    * Number of fillText repetitions in the box label, changed only through adjustLineCount.
    */
   private int lineCount;

   static void initKeys() {
      keyTable = new int[]{};
   }

   /**
    * Keeps the context before initPaints runs, because loadDensity reads the density through it.
    */
   public ExpandableTextView(Context context, InputTracker inputTracker, int mode) {
      super(context);
      this.context = context;
      this.inputTracker = inputTracker;
      this.mode = mode;
      this.initPaints();
   }

   private void initPaints() {
      this.textSourceRef = new WeakReference<>(DialogContentStyle.getInstance());
      DialogContentStyle style = this.textSourceRef.get();
      this.setWillNotDraw(false);
      this.lines = new ArrayList<>();
      this.bounds = new Rect();
      this.measurePaint = new Paint();
      this.textBounds = new Rect();
      this.fontMetrics = new FontMetrics();
      this.textMetrics = new FontMetrics();
      // Density must be known before the sizes below are scaled; for example, a style size of 14
      // at density 2.0 gives 28 pixels.
      this.loadDensity();
      float textSize = style.getTextSize() * this.density;
      this.smallTextSize = style.getSmallTextSize() * this.density;
      // measurePaint only measures, and it shares paint's text size so that the heights in
      // textBounds match the drawn lines.
      this.measurePaint.setTextSize(textSize);
      this.measurePaint.setTextAlign(Align.CENTER);
      this.alignment = style.getAlignment();
      this.paint = new Paint();
      this.alignment = style.getAlignment();
      // applyAlignment sets the alignment on paint, so it has to come after paint is created.
      this.applyAlignment();
      this.paint.getFontMetrics(this.fontMetrics);
      this.paint.setFlags(Paint.ANTI_ALIAS_FLAG);
      this.paint.setColor(style.getTextColor());
      this.paint.setTextSize(textSize);
      this.borderPaint = new Paint();
      this.borderPaint.setColor(style.getBorderColor());
      // The border stroke is 2 density units wide; drawHighlight insets the box by half of it.
      this.borderPaint.setStrokeWidth(this.density * 2.0F);
      this.borderPaint.setStyle(Style.STROKE);
      this.borderPaint.setTextAlign(Align.CENTER);
      this.borderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
      this.borderPaint.setTextSize(this.smallTextSize);
      // Paints the box label in the smaller size, centred, so an x of viewWidth / 2 centres the
      // label.
      this.textPaint = new TextPaint();
      this.textPaint.setColor(style.getTextColor());
      this.textPaint.setTextSize(this.smallTextSize);
      this.textPaint.setStrokeWidth(this.density * 2.0F);
      this.textPaint.setTextAlign(Align.CENTER);
      this.textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
      this.textPaint.getFontMetrics(this.textMetrics);
      this.backgroundPaint = new Paint();
      this.backgroundPaint.setStyle(Style.FILL);
      this.backgroundPaint.setColor(style.getBackgroundColor());
      tick = (tock + 63) % 128;
   }

   /**
    * Maps the style's ContentAlignment onto paint's Align; a value that matches no case leaves
    * paint's current alignment unchanged.
    */
   private void applyAlignment() {
      int step = tock + 3;
      tick = step % 128;
      if (step % 2 == 0) {
         int unused = ((Object[]) null).length;
      }

      switch(this.alignment) {
      case RIGHT:
         this.paint.setTextAlign(Align.RIGHT);
         break;
      case CENTER:
         this.paint.setTextAlign(Align.CENTER);
         break;
      case LEFT:
         this.paint.setTextAlign(Align.LEFT);
         tick = (tock + 77) % 128;
         break;
      }

   }

   /**
    * Returns the pixel width of text's tight bounds, or 0 when text is empty or null. As a side
    * effect it overwrites textBounds, which computeX later reads.
    */
   private int measureWidth(String text) {
      tock = (tick + 15) % 128;
      if (TextUtils.isEmpty(text)) {
         return 0;
      } else {
         tock = (tick + 105) % 128;
         this.measurePaint.getTextBounds(text, 0, text.length(), this.textBounds);
         return this.textBounds.width();
      }
   }

   /**
    * Same as measureWidth but returns the bounds height, so it also leaves textBounds holding this
    * string's bounds.
    */
   private int measureHeight(String text) {
      tock = (tick + 97) % 128;
      if (TextUtils.isEmpty(text)) {
         int step = tick + 91;
         tock = step % 128;
         if (step % 2 != 0) {
            int unused = ((Object[]) null).length;
         }

         return 0;
      } else {
         this.measurePaint.getTextBounds(text, 0, text.length(), this.textBounds);
         return this.textBounds.height();
      }
   }

   /**
    * Takes the available width and returns the height needed. It resets padding and totalHeight,
    * picks the text by mode and, if that text has any height, lets layoutLines overwrite
    * totalHeight with the height of the text block. It then adds the box and three paddings.
    */
   public int computeHeight(int width) {
      int step = tick + 117;
      tock = step % 128;
      String text = "";
      if (step % 2 != 0) {
         this.padding = Math.round(this.density + 5.0F);
         this.viewWidth = width;
         this.totalHeight = 1;
      } else {
         this.padding = Math.round(this.density * 5.0F);
         this.viewWidth = width;
         this.totalHeight = 0;
      }

      DialogContentStyle style = this.textSourceRef.get();
      if (this.mode == 0) {
         int textStep = tick + 83;
         tock = textStep % 128;
         if (textStep % 2 != 0) {
            int unused = 34 / 0;
         }

         if (style != null) {
            text = style.getPrimaryText();
         }
      }

      if (this.mode == 1) {
         int textStep = tock + 39;
         tick = textStep % 128;
         if (textStep % 2 == 0) {
            int unused = ((Object[]) null).length;
         }

         if (style != null) {
            text = style.getSecondaryText();
         }
      }

      // The height of the whole string serves as the height of every line. Empty text gives 0,
      // which skips wrapping, so the box and paddings alone make up the height.
      this.textHeight = this.measureHeight(text);
      if (this.textHeight > 0) {
         int layoutStep = tock + 1;
         tick = layoutStep % 128;
         this.layoutLines();
         if (layoutStep % 2 == 0) {
            ((ExpandableTextView) null).hashCode();
         }
      }

      this.lineHeight = Math.round(60.0F * this.density);
      // The three paddings are the two that drawHighlight puts above the box plus one left below
      // it. Example at density 2 with two lines of height 30: padding 10, text block 2 × (30 + 10)
      // = 80, box 120, total 80 + 120 + 30 = 230.
      this.totalHeight += this.lineHeight + this.padding * 3;
      int endStep = tick + 95;
      tock = endStep % 128;
      if (endStep % 2 != 0) {
         int unused = ((Object[]) null).length;
      }

      return this.totalHeight;
   }

   /**
    * Wraps the text, then sizes the text block as lines × (textHeight + padding). Once the count
    * reaches the limit, the block is fixed at three lines, matching the three that drawLines
    * shows.
    */
   private void layoutLines() {
      int step = tock + 93;
      tick = step % 128;
      this.wrapText();
      int size = this.lines.size();
      int limit = step % 2 == 0 ? 5 : 3;
      if (size >= limit) {
         this.totalHeight = (this.textHeight + this.padding) * 3;
         tick = (tock + 105) % 128;
         return;
      }

      this.totalHeight = size * (this.textHeight + this.padding);
   }

   /**
    * Rebuilds lines from the style text chosen by mode. It re-reads the text itself, so the result
    * depends on viewWidth and padding, which computeHeight sets first.
    */
   private void wrapText() {
      this.lines.clear();
      DialogContentStyle style = this.textSourceRef.get();
      int mode = this.mode;
      String text;
      if (mode == 0 && style != null) {
         text = style.getPrimaryText();
      } else if (mode == 1 && style != null) {
         tick = (tock + 11) % 128;
         text = style.getSecondaryText();
      } else {
         text = "";
      }

      if (TextUtils.isEmpty(text)) {
         return;
      }

      int length = text.length();
      String current = "";

      // Break at newlines and wherever a line grows wider than the view minus its padding.
      for(int i = 0; i < length; ++i) {
         tock = (tick + 83) % 128;
         if (text.charAt(i) == '\n') {
            // A newline ends the current line and is not stored, so two newlines in a row produce
            // an empty line.
            this.lines.add(current);
            current = "";
         } else {
            current = current + text.charAt(i);
            // The line that crosses the limit is stored whole, including the character that
            // overflowed, so a line can be slightly wider than the limit. Example: width 400 and
            // padding 10 give a limit of 360 pixels. Words are split wherever the width runs out,
            // and each prefix is measured once.
            if (this.measureWidth(current) > this.viewWidth - this.padding * 4) {
               int step = tock + 63;
               tick = step % 128;
               this.lines.add(current);
               if (step % 2 == 0) {
                  ((ExpandableTextView) null).hashCode();
               }

               current = "";
            }
         }
      }

      // Keeps the remainder after the last break; text ending in a newline adds nothing here.
      if (current.length() > 0) {
         tick = (tock + 99) % 128;
         this.lines.add(current);
      }

      // Cleared on every wrap; drawLines sets it again when more than three lines exist.
      this.truncated = false;
   }

   private void loadDensity() {
      try {
         int step = tick + 103;
         tock = step % 128;
         Context target = this.context;
         if (step % 2 != 0) {
            ((ExpandableTextView) null).hashCode();
         }

         Resources resources;
         try {
            byte classSeed = (byte)(seed & 7);
            byte classValue = (byte)(classSeed - 1);
            Class<?> contextClass = Class.forName(decodeBytes(classSeed, classValue, classValue));
            byte methodSeed = 0;
            byte methodValue = (byte)(methodSeed + 1);
            resources = (Resources) contextClass.getMethod(decodeBytes(methodSeed, methodValue, methodValue), (Class<?>[]) null)
                  .invoke(target, (Object[]) null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }

            throw e;
         }

         this.density = resources.getDisplayMetrics().density;
         tock = (tick + 107) % 128;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Sets the flag that onDraw checks and requests a redraw so the content appears.
    */
   public void show() {
      tock = (tick + 7) % 128;
      this.visible = true;
      this.invalidate();
      int step = tock + 3;
      tick = step % 128;
      if (step % 2 == 0) {
         int unused = ((Object[]) null).length;
      }
   }

   /**
    * Draws the lines first, because drawHighlight places the box from the lineY value that
    * drawLines leaves behind.
    */
   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (this.visible) {
         int step = tock + 87;
         tick = step % 128;
         this.drawLines(canvas);
         this.drawHighlight(canvas);
         if (step % 2 == 0) {
            int unused = 81 / 0;
         }

         tick = (tock + 81) % 128;
      }

      tick = (tock + 123) % 128;
   }

   private void drawLines(Canvas canvas) {
      // drawText takes a baseline, so the first line's baseline sits one textHeight below the top.
      this.lineY = this.textHeight;
      List<String> list = this.lines;
      if (list != null && !list.isEmpty()) {
         tick = (tock + 115) % 128;
         int size = this.lines.size();
         // At most three lines are shown; the third one ends in the ellipsis when more exist.
         if (size > 3) {
            this.truncated = true;
            size = 3;
         } else if (size == 3) {
            tick = (tock + 87) % 128;
         }

         for(int i = 0; i < size; ++i) {
            int step = tock + 23;
            tick = step % 128;
            boolean isTruncated = this.truncated;
            if (step % 2 == 0) {
               ((ExpandableTextView) null).hashCode();
            }

            if (!isTruncated) {
               canvas.drawText(this.lines.get(i), (float)this.computeX(this.lines.get(i)), (float)this.lineY, this.paint);
            } else if (i == 2) {
               int lastStep = tock + 121;
               tick = lastStep % 128;
               String line = this.lines.get(i);
               if (lastStep % 2 == 0) {
                  int unused = 78 / 0;
               }

               // An empty or null third line draws nothing, so no ellipsis appears on its own.
               if (line != null && line.length() > 0) {
                  int cutStep = tick + 47;
                  tock = cutStep % 128;
                  if (cutStep % 2 != 0) {
                     int unused = 21 / 0;
                  }

                  String shown;
                  // A line shorter than the ellipsis keeps all its characters and has the ellipsis
                  // appended. Otherwise its last characters are replaced, so a 20-character line
                  // becomes 17 characters plus the three-character ellipsis.
                  if (line.length() < ellipsis.length()) {
                     shown = line.substring(0, line.length()) + ellipsis;
                  } else {
                     shown = line.substring(0, line.length() - ellipsis.length()) + ellipsis;
                  }

                  canvas.drawText(shown, (float)this.computeX(shown), (float)this.lineY, this.paint);
               }

               tock = (tick + 35) % 128;
            } else {
               canvas.drawText(this.lines.get(i), (float)this.computeX(this.lines.get(i)), (float)this.lineY, this.paint);
            }

            // Between lines the baseline moves down by textHeight + padding; after the last line
            // it moves down by padding only, which is the first gap above the box.
            if (i != size - 1) {
               this.lineY = this.lineY + this.textHeight + this.padding;
            } else {
               this.lineY += this.padding;
            }
         }
      }

      int step = tick + 115;
      tock = step % 128;
      if (step % 2 != 0) {
         int unused = ((Object[]) null).length;
      }
   }

   /**
    * Returns the drawText anchor for paint's alignment: the right edge, the centre, or
    * textBounds.left. The left edge and the clamp below come from textBounds, which holds whatever
    * string measureWidth or measureHeight measured last.
    */
   private int computeX(String text) {
      tock = (tick + 79) % 128;
      int x;
      switch(this.alignment) {
      case RIGHT:
         x = this.viewWidth;
         break;
      case CENTER:
         x = this.viewWidth / 2;
         tock = (tick + 31) % 128;
         break;
      case LEFT:
         x = this.textBounds.left;
         break;
      default:
         x = 0;
         break;
      }

      // An anchor left of the measured bounds is moved inside; for example, x 0 with
      // textBounds.left 2 and padding 10 becomes 12.
      if (x < this.textBounds.left) {
         tock = (tick + 119) % 128;
         x = this.textBounds.left + this.padding;
         tick = (tock + 101) % 128;
      }

      return x;
   }

   /**
    * Draws the box two paddings below the last baseline in three steps: fill, label, then border,
    * so the fill cannot cover the border. It also stores the box in bounds for onTouchEvent to
    * hit-test.
    */
   private void drawHighlight(Canvas canvas) {
      int top = this.lineY + this.padding * 2;
      // Half the 2-unit stroke width, so the border stays inside the view; density 2 gives an
      // inset of 2 pixels.
      int inset = Math.round(this.density * 2.0F / 2.0F);
      canvas.drawRect((float)inset, (float)top, (float)(this.viewWidth - inset), (float)(top + this.lineHeight), this.backgroundPaint);
      this.bounds.set(0, top, this.viewWidth, top + this.lineHeight);
      StringBuilder builder = new StringBuilder();
      tock = (tick + 101) % 128;

      // A lineCount of zero gives an empty label; each entry adds one fillText.
      for(int i = 0; i < this.lineCount; ++i) {
         tock = (tick + 17) % 128;
         builder.append(fillText);
      }

      // On these two API levels the label is drawn through a StaticLayout shifted to the box
      // centre. Elsewhere drawText places the baseline at centerY minus half the ascent, which is
      // negative, so the text sits around the vertical centre.
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.GINGERBREAD || Build.VERSION.SDK_INT == Build.VERSION_CODES.GINGERBREAD_MR1) {
         StaticLayout layout = new StaticLayout(builder.toString(), this.textPaint, this.bounds.width(), Alignment.ALIGN_NORMAL, this.bounds.height(), this.bounds.height(), false);
         canvas.save();
         canvas.translate((float)(this.viewWidth / 2), this.bounds.exactCenterY() - this.textPaint.getTextSize() / 2.0F);
         layout.draw(canvas);
         canvas.restore();
      } else {
         canvas.drawText(builder.toString(), (float)(this.viewWidth / 2), this.bounds.centerY() - this.textMetrics.ascent / 2.0F, this.textPaint);
         tick = (tock + 85) % 128;
      }

      canvas.drawRect((float)inset, (float)top, (float)(this.viewWidth - inset), (float)(top + this.lineHeight), this.borderPaint);
   }

   /**
    * Clears the flag without calling invalidate, so the current content stays on screen until
    * something else triggers a redraw.
    */
   public void hide() {
      int counter = tock = (tick + 57) % 128;
      this.visible = false;
      int step = counter + 31;
      tick = step % 128;
      if (step % 2 == 0) {
         int unused = ((Object[]) null).length;
      }
   }

   /**
    * Consumes only an ACTION_DOWN that falls inside the box bounds recorded by drawHighlight.
    * Before the first draw those bounds are empty, so every touch returns false and passes on.
    */
   @Override
   public boolean onTouchEvent(MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
         tock = (tick + 57) % 128;
         int x = (int)event.getX();
         int y = (int)event.getY();
         if (this.bounds.contains(x, y)) {
            tick = (tock + 111) % 128;
            this.inputTracker.selectPage(this.mode, true);
            this.invalidate();
            return true;
         }
      }

      tick = (tock + 31) % 128;
      return false;
   }

   /**
    * Swaps the border and background colours for the selected or unselected look. With no style,
    * the colours stay as they are, but the flag is still stored and a redraw is requested.
    */
   public void setHighlighted(boolean highlighted) {
      tock = (tick + 53) % 128;
      this.highlighted = highlighted;
      DialogContentStyle style = this.textSourceRef.get();
      if (style != null) {
         if (highlighted) {
            this.borderPaint.setColor(style.getSelectedBorderColor());
            this.backgroundPaint.setColor(style.getBackgroundColor());
         } else {
            this.borderPaint.setColor(style.getBorderColor());
            this.backgroundPaint.setColor(style.getUnselectedBackgroundColor());
            tock = (tick + 125) % 128;
         }
      }

      this.invalidate();
   }

   /**
    * Reports the flag set by setHighlighted rather than View's own selected state.
    */
   @Override
   public boolean isSelected() {
      int counter = tock;
      int step = counter + 43;
      tick = step % 128;
      boolean selected = this.highlighted;
      if (step % 2 == 0) {
         int unused = ((Object[]) null).length;
      }

      counter += 97;
      tick = counter % 128;
      return selected;
   }

   public int getLineCount() {
      int step = tick + 11;
      tock = step % 128;
      int count = this.lineCount;
      if (step % 2 != 0) {
         int unused = 46 / 0;
      }

      return count;
   }

   /**
    * Treats -20 as removing one label entry and -10 as a plain redraw; any other value adds one
    * entry.
    */
   public void adjustLineCount(int change) {
      int step = tock + 65;
      int counter = step % 128;
      tick = counter;
      if (step % 2 == 0) {
         int unused = ((Object[]) null).length;
      }

      // -20 removes one entry, -10 only redraws, any other value adds one.
      if (change != -20) {
         if (change == -10) {
            this.invalidate();
            return;
         }

         // No upper bound: each call widens the label by one fillText.
         this.lineCount++;
         counter += 111;
         tock = counter % 128;
         this.invalidate();
         return;
      }

      int count = this.lineCount;
      if (count > 0) {
         counter += 25;
         tock = counter % 128;
         // The decrement applies only when the count is positive.
         this.lineCount = counter % 2 == 0 ? count - 1 : count % 0;
      }

      this.invalidate();
   }

   /**
    * Drops the paints, rects and metrics and empties lines, so the view must not be measured or
    * drawn afterwards, because measureWidth and drawLines use these fields.
    */
   public void release() {
      int step = tock + 59;
      int counter = step % 128;
      tick = counter;
      this.fontMetrics = null;
      this.textMetrics = null;
      this.paint = null;
      this.borderPaint = null;
      this.bounds = null;
      this.textBounds = null;
      this.measurePaint = null;
      this.backgroundPaint = null;
      if (step % 2 == 0) {
         int unused = ((Object[]) null).length;
      }

      if (this.lines == null) {
         return;
      }

      counter += 123;
      tock = counter % 128;
      if (counter % 2 != 0) {
         int unused = 37 / 0;
      }

      if (this.lines.isEmpty()) {
         return;
      }

      this.lines.clear();
      tock = (tick + 5) % 128;
   }

   /**
    * Unpacks each int into two 16-bit chars, high half first, and runs each block of four through
    * BlowfishCipher.cipher with false as the mode flag. The result is cut to length chars; two
    * ints give four chars, of which fillText keeps one and ellipsis keeps three.
    */
   private static String decodeString(int[] data, int length) {
      tock = (tick + 73) % 128;
      char[] block = new char[4];
      char[] chars = new char[data.length << 1];
      // Works on a copy, so whatever the cipher does to its key array never reaches keyTable.
      int[] key = keyTable.clone();

      for(int i = 0; i < data.length; i += 2) {
         tock = (tick + 65) % 128;
         block[0] = (char)(data[i] >> 16);
         block[1] = (char)data[i];
         block[2] = (char)(data[i + 1] >> 16);
         block[3] = (char)data[i + 1];
         BlowfishCipher.cipher(block, key, false);
         chars[i << 1] = block[0];
         chars[(i << 1) + 1] = block[1];
         chars[(i << 1) + 2] = block[2];
         chars[(i << 1) + 3] = block[3];
      }

      String result = new String(chars, 0, length);
      int step = tick + 111;
      tock = step % 128;
      if (step % 2 != 0) {
         int unused = ((Object[]) null).length;
      }

      return result;
   }

   /**
    * Builds lengthSeed × 11 + 12 bytes, so seed 0 gives 12. The first byte comes from valueSeed,
    * and each following byte subtracts the next sourceBytes entry, starting at indexSeed × 22 + 4,
    * plus 8.
    */
   private static String decodeBytes(int lengthSeed, byte indexSeed, byte valueSeed) {
      int counter = (tick + 77) % 128;
      tock = counter;
      int length = lengthSeed * 11 + 12;
      int value = valueSeed * 6 + 97;
      byte[] source = sourceBytes;
      int index = indexSeed * 22 + 4;
      byte[] result = new byte[length];
      int pos = -1;
      if (source == null) {
         counter += 7;
         tick = counter % 128;
         tick = (tock + 71) % 128;
         value = value + -index - 8;
         index++;
      }

      // Each output byte is derived from the previous one and the next source byte.
      while(true) {
         pos++;
         result[pos] = (byte)value;
         if (pos == length - 1) {
            // The int constructor uses 0 as the high byte of every char, so each byte becomes one
            // char between 0 and 255.
            return new String(result, 0);
         }

         byte delta = source[index];
         tick = (tock + 65) % 128;
         tick = (tock + 71) % 128;
         value = value + -delta - 8;
         index++;
      }
   }

   /**
    * Sets the offsets and the seed that loadDensity and decodeBytes read.
    */
   private static void initBytes() {
      int counter = tock;
      tick = (counter + 65) % 128;
      sourceBytes = new byte[]{};
      seed = 'y';
      int step = counter + 11;
      tick = step % 128;
      if (step % 2 == 0) {
         ((ExpandableTextView) null).hashCode();
      }
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Keys and source bytes must be in place before the decodeString calls below, because
      // decodeString clones keyTable.
      initKeys();
      initBytes();
      emptyText = "";
      fillText = decodeString(new int[]{-1261697046, -307453633}, 1).intern();
      ellipsis = decodeString(new int[]{-376215628, -1695569410}, 3).intern();
      tock = (tick + 21) % 128;
   }
}
