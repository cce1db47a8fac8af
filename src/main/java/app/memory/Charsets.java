package app.memory;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import java.nio.charset.Charset;

@Metadata(
        mv = {1, 8, 0},
        k = 1, xi = 48,
        d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0010\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0010\u0010\u0003\u001a\u00020\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u00020\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0006\u001a\u00020\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u00020\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\b\u001a\u00020\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\t\u001a\u00020\u00048G\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000bR\u0011\u0010\f\u001a\u00020\u00048G\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000bR\u0011\u0010\u000e\u001a\u00020\u00048G\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u000bR\u0010\u0010\u0010\u001a\u00020\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0012\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0013\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014"},
        d2 = {"Lkotlin/text/Charsets;", "", "()V", "ISO_8859_1", "Ljava/nio/charset/Charset;", "US_ASCII", "UTF_16", "UTF_16BE", "UTF_16LE", "UTF_32", "UTF32", "()Ljava/nio/charset/Charset;", "UTF_32BE", "UTF32_BE", "UTF_32LE", "UTF32_LE", "UTF_8", "utf_32", "utf_32be", "utf_32le", "kotlin-stdlib"}
)
public final class Charsets {
   public static final Charsets INSTANCE = new Charsets();
   public static final Charset UTF_8;
   public static final Charset UTF_16;
   public static final Charset UTF_16BE;
   public static final Charset UTF_16LE;
   public static final Charset US_ASCII;
   public static final Charset ISO_8859_1;
   // Lazily looked up on first use
   private static volatile Charset utf32Cache;
   private static volatile Charset utf32LECache;
   private static volatile Charset utf32BECache;

   private Charsets() {
   }

   public final Charset getUTF_32() {
      Charset charset = utf32Cache;
      if (charset == null) {
         charset = Charset.forName("UTF-32");
         Intrinsics.checkNotNullExpressionValue(charset, "");
         utf32Cache = charset;
      }

      return charset;
   }

   public final Charset getUTF_32LE() {
      Charset charset = utf32LECache;
      if (charset == null) {
         charset = Charset.forName("UTF-32LE");
         Intrinsics.checkNotNullExpressionValue(charset, "");
         utf32LECache = charset;
      }

      return charset;
   }

   public final Charset getUTF_32BE() {
      Charset charset = utf32BECache;
      if (charset == null) {
         charset = Charset.forName("UTF-32BE");
         Intrinsics.checkNotNullExpressionValue(charset, "");
         utf32BECache = charset;
      }

      return charset;
   }

   static {
      Charset charset = Charset.forName("UTF-8");
      Intrinsics.checkNotNullExpressionValue(charset, "");
      UTF_8 = charset;
      charset = Charset.forName("UTF-16");
      Intrinsics.checkNotNullExpressionValue(charset, "");
      UTF_16 = charset;
      charset = Charset.forName("UTF-16BE");
      Intrinsics.checkNotNullExpressionValue(charset, "");
      UTF_16BE = charset;
      charset = Charset.forName("UTF-16LE");
      Intrinsics.checkNotNullExpressionValue(charset, "");
      UTF_16LE = charset;
      charset = Charset.forName("US-ASCII");
      Intrinsics.checkNotNullExpressionValue(charset, "");
      US_ASCII = charset;
      charset = Charset.forName("ISO-8859-1");
      Intrinsics.checkNotNullExpressionValue(charset, "");
      ISO_8859_1 = charset;
   }
}
