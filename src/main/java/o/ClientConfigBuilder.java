/*
 * Collects the settings for a client configuration and turns them into a KeyBundle, returned as a
 * ConfigInterface. A caller first constructs the builder with mode, URL, viewport, client id and
 * the RSA public key parts. It may then replace the UI options map and the header map through the
 * chained setters. Finally it calls build, which passes every stored field to the new bundle. The
 * setters and build also step two static counters that all instances share.
 */
package o;

import app.memory.ConfigInterface;
import java.net.URL;
import java.security.interfaces.RSAPublicKey;
import java.util.HashMap;
import java.util.Map;

public class ClientConfigBuilder {
   public ClientConfigBuilder(ConfigMode         mode,
                                 URL            url,
                                 Viewport       viewport,
                                 String          clientId,
                                 RSAPublicKey    publicKey)
    {
        // Splits the key into its public exponent and modulus as BigInteger.toByteArray bytes,
        // which are big-endian two's complement. For example, exponent 65537 becomes the three
        // bytes 01 00 01, and a modulus whose top bit is set gains a leading zero byte. A null key
        // throws NullPointerException here.
        this(mode, url, viewport, clientId,
                publicKey.getPublicExponent().toByteArray(), publicKey.getModulus().toByteArray());
    }
    
    public ClientConfigBuilder(ConfigMode        mode,
                                 URL            url,
                                 Viewport       value,
                                 String          clientId,
                                 byte[]         publicExponent,
                                 byte[]         publicModulus) {
        // Stores the references as given, so later changes to the passed arrays show through in
        // this builder.
        this.mode = mode;
        this.url = url;
        this.viewport = value;
        this.identifier = clientId;
        this.exponent = publicExponent;
        this.modulus = publicModulus;
    }
    
   // The counter checks below keep sSeed odd and sIndex even, so the throwing branches are not taken.
   public ClientConfigBuilder setHeaders(HeaderMap headers)
   {
      // Starting from sSeed 1: low = 1, doubled = 0x51 << 1 = 162, negated = -80, and next =
      // (-156) - (-238) = 82, which is seed + 0x51. sIndex becomes 82, which is even, so 68 is
      // chosen and the first branch stores the headers.
      int seed = sSeed;
      int low = seed & 0x51;
      int doubled = (seed ^ 0x51 | low) << 1;
      int negated = -((seed | 0x51) & ~low);
      int next = ((doubled | negated) << 1) - (negated ^ doubled);
      sIndex = next % 128;
      if ((next % 2 != 0 ? 32 : 68) != 32) {
          this.headers = headers;
      } else {
          this.headers = headers;
          ((ClientConfigBuilder) null).superHashCode();
      }
      return this;
   }
    
   public ClientConfigBuilder setUiOptions(Map<String, ConfigMode> uiOptions) {
       int seed = sSeed;
       // This equals seed + 0x75, so from sSeed 1 it gives 118, making index 118 and sending
       // control to the else branch.
       int next = (seed ^ 0x75) + ((seed & 0x75) << 1);
       int index = next % 128;
       sIndex = index;
       if ((next % 2 != 0 ? 0 : 1) != 1) {
           this.uiOptions = uiOptions;
           int unused = 16 / 0;
       } else {
           this.uiOptions = uiOptions;
       }
       int mixed = index ^ 0x31;
       // step equals index + 0x31, so 118 + 49 = 167; sSeed becomes 39, and since step is odd, 57
       // is chosen and the first return is taken.
       int step = ((index & 0x31 | mixed) << 1) - mixed;
       sSeed = step % 128;
       if ((step % 2 == 0 ? 4 : 57) != 4) {
           return this;
       }
       int length = ((Object[]) null).length;
       return this;
    }
    
   public ConfigInterface build() {
        // viewport must be set before build, because its getValue result, not the Viewport itself,
        // goes into the bundle.
        KeyBundle bundle = new KeyBundle(mode, url, viewport.getValue(),
                identifier, exponent, modulus);
       
        bundle.setUiOptions(uiOptions);
        bundle.setHeaders(headers);
        int index = sIndex;
        // next equals sIndex + 0x19; with sIndex 118 it is 143, so sSeed becomes 15 and the odd
        // value returns the bundle at the first return.
        int next = (index & ~0x19 | ~index & 0x19) + ((index & 0x19) << 1);
        sSeed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return bundle;
        }
        ((ClientConfigBuilder) null).superHashCode();
        return bundle;
    }
   /**
    * Static, so every builder reads and writes the same pair of counters.
    */
   private static int sSeed = 1;
   private static int sIndex ;
    private ConfigMode          mode        = null;
    private URL                url        = null;
    private Viewport                viewport       = null;
    private String               identifier       = null;
    private byte[]              exponent     = null;
    private byte[]              modulus     = null;
   

    private Map<String, ConfigMode> uiOptions  = new HashMap<>();
   private HeaderMap              headers    = new HeaderMap();

    private int superHashCode() {
        return super.hashCode();
    }
}
