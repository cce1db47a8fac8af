/*
 * Holds an attachment's subject resource, content type, byte content and string metadata, with
 * Gson names on each field. The constructor copies the incoming content; getSubject and getContent
 * return the result of copy() on the stored object instead of the object itself, while
 * getContentType and getMeta return the stored values. toResource and toNamedResource wrap the
 * content's value in an EncodedString, or return null when there is no content. release frees the
 * content and then the subject. The accessors and release also run the static counters through
 * arithmetic kept modulo 128, and the parity of each result chooses a branch.
 */
package app.memory;

import java.util.HashMap;
import java.util.Map;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class AttachmentData implements Attachment {
    // Shared counters that decide branches; some of those branches throw on purpose.
    private static int state;

    /**
     * Starts at 1; like state it is static, so the branch taken by one instance depends on calls
     * made on any other instance.
     */
    private static int counter = 1;
    @SerializedName("subject")
    @Expose private Resource subject;
    @SerializedName("contentType")
    @Expose private java.lang.String contentType;
    @SerializedName("content")
    @Expose private ByteSource content;
    @SerializedName("meta")
    @Expose private Map<java.lang.String, java.lang.String> meta;

    /**
     * A null meta becomes a new empty HashMap; otherwise the caller's map is kept by reference, so
     * the caller's later edits show through getMeta.
     */
    AttachmentData(Resource subject, java.lang.String contentType, ByteSource cxt, Map<java.lang.String, java.lang.String> meta) {
        this.subject = subject;
        this.contentType = contentType;
        // Only content is copied on the way in; subject is stored as given.
        this.content = cxt != null ? cxt.copy() : null;
        if (meta != null) this.meta = meta;
        else this.meta = new HashMap<>();
    }

    @Override
    public Resource getSubject() {
        int s = state;
        int i = s & 83;
        int i1 = ((s ^ 83) | i) << 1;
        int i2 = -((s | 83) & ~i);
        // The bit mixing adds 83 to state before taking the remainder, so a state of 0 leaves
        // counter at 83.
        int i3 = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        counter = i3;
        Resource subject = this.subject;
        // With no subject, null is returned before any copy is attempted.
        if ((subject != null ? 28 : 38) != 28) {
            state = (((i3 | 92) << 1) - (i3 ^ 92) - 1) % 128;
            return null;
        }
        int i4 = i3 & 111;
        int i5 = (i3 ^ 111) | i4;
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        state = i6 % 128;
        Resource copy;
        // The subject is copied on both paths; only the parity of i6 differs between them.
        if ((i6 % 2 != 0 ? 27 : 37) != 27) {
            copy = subject.copy();
        } else {
            copy = subject.copy();
            ((AttachmentData) null).superHashCode();
        }
        return copy;
    }

    @Override
    public java.lang.String getContentType() {
        int c = counter;
        int i = c & 11;
        // This works out to counter + 11, and the next steps overwrite state with counter + 91;
        // with counter 1 that is 92.
        state = (i + ((c ^ 11) | i)) % 128;
        java.lang.String obj = this.contentType;
        int i1 = (c & ~91) | (~c & 91);
        int i2 = -(-((c & 91) << 1));
        int i3 = (i1 & i2) + (i2 | i1);
        state = i3 % 128;
        // The content type is returned as stored, with no copy.
        if ((i3 % 2 != 0 ? 1 : 0) != 1) {
            return obj;
        }
        ((AttachmentData) null).superHashCode();
        return obj;
    }


    @Override
    public ByteSource getContent() {
        // With counter 1, state becomes 122.
        int i = (counter + 121) % 128;
        state = i;
        ByteSource actionHandle = this.content;
        // Missing content yields null instead of a copy.
        if ((actionHandle != null ? 15 : 25) != 15) {
            i += 86;
            int i1 = ~i + ((i & ~0) << 1);
            counter = i1 % 128;
            if ((i1 % 2 == 0 ? 1 : 0) != 1) {
                return null;
            }
            int i2 = 62 / 0;
            return null;
        }
        int i1 = i & 109;
        int i2 = (((i ^ 109) | i1) << 1) - ((i | 109) & ~i1);
        counter = i2 % 128;
        int i3 = i2 % 2 == 0 ? 0 : 60;
        // The caller gets its own copy and the stored ByteSource stays with this attachment.
        ByteSource copy = actionHandle.copy();
        if (i3 == 0) {
            int i4 = 54 / 0;
        }
        return copy;
    }

    @Override
    public Resource toResource() {
        int c = counter;
        int i = c & 91;
        // The expression reduces to counter + 91 modulo 128.
        int i1 = (((((c ^ 91) | i) << 1) - ~-((c | 91) & ~i)) - 1) % 128;
        state = i1;
        if (this.content != null) {
            // Wraps the content's value, not the ByteSource, in an EncodedString with the flag set
            // to true.
            EncodedString encodedString = new EncodedString(this.content.value(), true);
            int s = state;
            int i2 = (s ^ 117) - ~((s & 117) << 1) - 1;
            counter = i2 % 128;
            if ((i2 % 2 == 0 ? 31 : 52) != 31) {
                return encodedString;
            }
            int i3 = 3 / 0;
            return encodedString;
        }
        counter = (((i1 | 81) << 1) - (i1 ^ 81)) % 128;
        return null;
    }


    @Override
    public Resource toNamedResource(java.lang.String role) {
        int c = counter;
        // These two steps give counter + 47, so with counter 1 state becomes 48.
        int i = ((c | 48) << 1) - (c ^ 48);
        int i1 = ((i | (-1)) << 1) - ~i;
        state = i1 % 128;
        int i2;
        int i3;
        if ((i1 % 2 != 0 ? 1 : 0) != 0) {
            ByteSource actionHandle = this.content;
            int i4 = 15 / 0;
            if (actionHandle == null) {
                i2 = (c & ~1) | (~c & 1);
                i3 = -(-((c & 1) << 1));
                state = ((i2 & i3) + (i2 | i3)) % 128;
                return null;
            }
        } else if (this.content == null) {
            i2 = (c & ~1) | (~c & 1);
            i3 = -(-((c & 1) << 1));
            state = ((i2 & i3) + (i2 | i3)) % 128;
            return null;
        }
        // Same as toResource, except that role is passed on to the EncodedString constructor; role
        // isn't checked here.
        EncodedString encodedString = new EncodedString(this.content.value(), role, true);
        int s = state;
        int i4 = ((s | 73) << 1) - ~-(s ^ 73) - 1;
        counter = i4 % 128;
        if ((i4 % 2 == 0 ? 56 : 52) != 52) {
            ((AttachmentData) null).superHashCode();
            return encodedString;
        }
        return encodedString;
    }


    @Override
    public Map<java.lang.String, java.lang.String> getMeta() {
        int c = counter;
        // This evaluates to counter + 27 modulo 128.
        state = ((c & 27) + (c | 27)) % 128;
        // The constructor never leaves meta null, but an instance filled by deserialization can.
        // The new map is stored, so later calls return the same map.
        if (this.meta == null) {
            this.meta = new HashMap<>();
            int s = state;
            int i = s & 81;
            counter = ((((s | 81) & ~i) - ~-(-(i << 1))) - 1) % 128;
        }
        // The live map is returned, not a copy, so callers who change it change this attachment's
        // metadata.
        Map<java.lang.String, java.lang.String> map = this.meta;
        int s = state;
        int i = s & 117;
        int i1 = (((s ^ 117) | i) << 1) - ((s | 117) & ~i);
        counter = i1 % 128;
        if ((i1 % 2 == 0 ? 25 : 41) != 25) {
            return map;
        }
        int i2 = 0 / 0;
        return map;
    }


    @Override
    public void release() {
        int c = counter;
        int i = (((c | 42) << 1) - (c ^ 42) - 1) % 128;
        state = i;
        // Content is released before subject, and each one is skipped when it is null. Neither
        // field is cleared afterwards.
        ByteSource actionHandle = this.content;
        int i1 = 0;
        if ((actionHandle != null ? 1 : 0) != 0) {
            i += 23;
            counter = (i - 1 - 1) % 128;
            actionHandle.release();
            int s = state;
            counter = ((s & 91) + (s | 91)) % 128;
        }
        Resource resource = this.subject;
        if ((resource == null ? 1 : i1) != 1) {
            int s = state;
            int i2 = s & 15;
            int i3 = -(-(s | 15));
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            counter = i4 % 128;
            int i5 = i4 % 2 == 0 ? 80 : 33;
            resource.release();
            if (i5 != 33) {
                ((AttachmentData) null).superHashCode();
            }
        }
        int s = state;
        int i2 = s & 119;
        counter = (i2 - ~((s ^ 119) | i2) - 1) % 128;
    }

    /**
     * AttachmentData extends nothing, so this returns Object's identity hash code.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
