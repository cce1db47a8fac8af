package app.memory;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the PIN codec from plain text the way the PIN pad hands it over: each character becomes its
 * index in a key layout, here the text's distinct characters in order of first use.
 */
public class ByteDecoder {

    public NativeCodec decode(String text) {
        List<Character> layout = new ArrayList<>();
        byte[] indices = new byte[text.length()];
        for (int i = 0; i < text.length(); i++) {
            Character c = text.charAt(i);
            int index = layout.indexOf(c);
            if (index < 0) {
                index = layout.size();
                layout.add(c);
            }
            indices[i] = (byte) index;
        }
        return build(indices, layout);
    }

    /** The codec of text over the given key layout: each character becomes its index in layout. */
    public NativeCodec encodePair(String text, String layout) {
        List<Character> keys = new ArrayList<>();
        for (int i = 0; i < layout.length(); i++) {
            keys.add(layout.charAt(i));
        }
        byte[] indices = new byte[text.length()];
        for (int i = 0; i < text.length(); i++) {
            int index = keys.indexOf(text.charAt(i));
            if (index < 0) {
                Arrays.fill(indices, (byte) 0);
                throw new IllegalArgumentException("character not in the key layout");
            }
            indices[i] = (byte) index;
        }
        return build(indices, keys);
    }

    /** The codec of text handed over as bytes; with clear set, the caller's bytes are wiped afterwards. */
    public NativeCodec encodeBytes(byte[] data, boolean clear) {
        try {
            return decode(new String(data, StandardCharsets.UTF_8));
        } finally {
            if (clear) {
                Arrays.fill(data, (byte) 0);
            }
        }
    }

    private static NativeCodec build(byte[] indices, List<Character> layout) {
        short[] table = new short[layout.size()];
        for (int i = 0; i < table.length; i++) {
            table[i] = (short) layout.get(i).charValue();
        }
        try {
            return new NativeCodec(indices, table);
        } finally {
            Arrays.fill(indices, (byte) 0);
        }
    }
}
