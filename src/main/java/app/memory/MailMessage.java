/*
 * A Gson-serialized mail message that holds a content type, subject, content body, locale and
 * metadata map, with getters that return copies or wrappers of the stored subject and content.
 * createRecord builds a MetaOptions that carries this object's UI options and color scheme
 * resources. flush flushes the content and releases the subject. A static initializer sets the key
 * that decodeText needs before it can run.
 */
package app.memory;

import java.util.HashMap;
import java.util.Map;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import util.crypto.core.CharPermuter;

public class MailMessage extends AbstractOptions implements Message {
	@SerializedName("contentType")
	@Expose
	private String contentType;
	@SerializedName("subject")
	@Expose
	private Resource subject;
	@SerializedName("content")
	@Expose
	private ByteSource content;
	@SerializedName("locale")
	@Expose
	private String locale;
	
	@SerializedName("meta")
	@Expose
	protected Map<String, String> meta;

	@Override
	public String getContentType() {
				return contentType;
	}
	@Override
	public String getContentTypeString() {
		// The result is interned, so equal decoded strings share one instance.
		return decodeText("").intern();
	}
	@Override
	public Resource getSubjectValue() {
		if (content != null) {
			return new ContentWrapper(content.getData(), true);
		}
		return null;
	}
	@Override
	public Resource getSubjectField() {
		return subject != null ? subject.copy() : null;
	}
	
	@Override
	public Resource setSubject(String subject) {
		if (content != null) {
			return new ContentWrapper(content.getData(), subject, true);
		}
		return null;
	}
	@Override
	public ByteSource getContent() {
		return content != null ? content.copy() : null;
	}

	@Override
	public Record createRecord(Record.Type type, Map<String, String> meta) {
		Preconditions.check(type);
		// This uses the meta argument, not this object's meta field.
		MetaOptions po = new MetaOptions(type, meta);
		po.setUiOptions(getUiOptions());
		po.colorSchemeResources = getColorSchemeResources();
		return po;
	}
	
	@Override
	public void flush() {
		if (content != null) {
			content.flush();
		}
		
		
		if (subject != null) {
			subject.release();
		}
	}
	
	/** 
	 * Returns the locale
	 */ 
	@Override
	public String getLocale() {
		return locale;
	}
	@Override
	public String getDecodedContentType()
	{
		return decodeText("").intern();
	}
	@Override
	public Map<String, String> getMeta()
	{
		// The map is created lazily, so callers always get a non-null map, and changes they make
		// stay on this object.
		if (meta == null)
			meta = new HashMap<String, String>();
		return meta;
	}
static {
	// The key field has no initializer, so the value set here at class load is kept.
	initKey();
}
private static long key;
private static String decodeText(String value) {
		char[] data = value == null ? null : value.toCharArray();
	    char[] hashed = CharPermuter.permute(key, data);
    // Unmask every character after the four-character header
    for (int i = 4; i < hashed.length; i++) {
			// Each character from index 4 is XORed with header character i % 4 and with (i - 4) *
			// key cast to char; for example, index 5 uses header index 1 and key * 1.
			hashed[i] = (char) (hashed[i] ^ hashed[i % 4] ^ ((i - 4) * key));
    }
    return new String(hashed, 4, hashed.length - 4);
}
static void initKey() {
	key = -5956739490783436372l;
}
}
