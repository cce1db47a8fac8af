package app.memory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Reads a request's answer headers: the body's charset and the cache entry they allow. */
public final class HeaderParser {
    private static final String DEFAULT_CHARSET = "ISO-8859-1";

    private HeaderParser() {
    }

    /** The charset named in Content-Type, else HTTP's default ISO-8859-1. */
    public static String parseCharset(Map<String, String> headers) {
        String contentType = headers == null ? null : headers.get("Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=");
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return DEFAULT_CHARSET;
    }

    /**
     * The cache entry for an answer: it expires after Cache-Control's max-age, else at Expires;
     * an answer marked no-cache or no-store gets none.
     */
    public static RevealOwner.Entry parseCacheHeaders(RawResponse response) {
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        long serverDate = parseDate(headers.get("Date"));
        long ttl = 0;
        boolean hasMaxAge = false;
        String cacheControl = headers.get("Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                if (token.startsWith("max-age=")) {
                    try {
                        ttl = now + Long.parseLong(token.substring(8)) * 1000;
                        hasMaxAge = true;
                    } catch (NumberFormatException ignored) {
                        // an unreadable max-age leaves the answer to Expires
                    }
                }
            }
        }
        long expires = parseDate(headers.get("Expires"));
        if (!hasMaxAge && serverDate > 0 && expires >= serverDate) {
            ttl = now + (expires - serverDate);
        }
        RevealOwner.Entry entry = new RevealOwner.Entry();
        entry.data = response.data;
        entry.etag = headers.get("ETag");
        entry.serverDate = serverDate;
        entry.ttl = ttl;
        entry.responseHeaders = headers;
        return entry;
    }

    /** An RFC 1123 date in milliseconds, or 0 when it is absent or unreadable. */
    private static long parseDate(String value) {
        if (value == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(value).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
