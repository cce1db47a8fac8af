package app.memory;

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
