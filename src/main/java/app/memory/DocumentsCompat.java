package app.memory;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;
import java.util.List;

/**
 * Compatibility helper for the DocumentsContract.
 */
public final class DocumentsCompat {
  private DocumentsCompat() { }

  /** "tree" path segment indicating a tree URI. */
  private static final String TREE_PATH_SEGMENT = "tree";

  /**
   * Returns true if the given {@code Uri} is a document URI, which
   * identifies a single document.
   */
  public static boolean isDocumentUri(Context context, Uri uri) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      return Api19.isDocumentUri(context, uri);
    }
    return false;
  }

  /**
   * Returns true if the given {@code Uri} is a tree URI.
   */
  public static boolean isTreeUri(Uri uri) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      return false;
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return Api24.isTreeUri(uri);
    }

    List<String> segments = uri.getPathSegments();
    return segments.size() >= 2 && TREE_PATH_SEGMENT.equals(segments.get(0));
  }

  /** Returns the column value for document ID. */
  public static String getDocumentId(Uri documentUri) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      return Api19.getDocumentId(documentUri);
    }
    return null;
  }

  /**
   * Returns the tree document ID for the given tree URI.
   */
  public static String getTreeDocumentId(Uri treeUri) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return Api21.getTreeDocumentId(treeUri);
    }
    return null;
  }

  /** Builds a URI that points to the given document ID. */
  public static Uri buildDocumentUri(String authority, String documentId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      return Api19.buildDocumentUri(authority, documentId);
    }
    return null;
  }

  /** Builds a URI that points to a tree URI to the given document ID. */
  public static Uri buildDocumentUriUsingTree(Uri treeUri, String documentId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return Api21.buildDocumentUriUsingTree(treeUri, documentId);
    }
    return null;
  }

  /**
   * Builds a tree URI that points to the given document ID.
   */
  public static Uri buildTreeDocumentUri(String authority, String documentId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return Api21.buildTreeDocumentUri(authority, documentId);
    }
    return null;
  }

  /** Builds a URI that represents the given document's children. */
  public static Uri buildChildDocumentsUri(String authority, String documentId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return Api21.buildChildDocumentsUri(authority, documentId);
    }
    return null;
  }

  /** Builds a URI that represents the given document's children. */
  public static Uri buildChildDocumentsUriUsingTree(Uri treeUri, String documentId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return Api21.buildChildDocumentsUriUsingTree(treeUri, documentId);
    }
    return null;
  }

  /**
   * Create a new document with the given MIME type and display name within the given parent
   * {@code documentUri}.
   *
   * @param documentUri the parent document URI
   * @param displayName new displayName of the target document
   *
   * @return the document URI of the new document
   */
  public static Uri createDocument(
      ContentResolver resolver, Uri documentUri, String mimeType, String displayName)
      throws FileNotFoundException {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return Api21.createDocument(resolver, documentUri, mimeType, displayName);
    }
    return null;
  }

  /**
   * Change the display name of an existing document to {@code displayName}.
   *
   * @param displayName new displayName of the target document
   * @return a URI representing the updated document
   */
  public static Uri renameDocument(
      ContentResolver resolver, Uri documentUri, String displayName) throws FileNotFoundException {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return Api21.renameDocument(resolver, documentUri, displayName);
    }
    return null;
  }

  /**
   * Deletes the given document.
   */
  public static boolean deleteDocument(ContentResolver resolver, Uri documentUri,
      Uri parentDocumentUri) throws FileNotFoundException {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return Api19.deleteDocument(resolver, documentUri);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      return Api19.deleteDocument(resolver, documentUri);
    }
    return false;
  }

  public static final class Flags {
    private Flags() {}
    public static final int DIR_FLAG = 0x00000200;

  }

  static class Api19 {
    private Api19() {}

    static boolean isDocumentUri(Context context, Uri uri) {
      return DocumentsContract.isDocumentUri(context, uri);
    }

    static String getDocumentId(Uri documentUri) {
      return DocumentsContract.getDocumentId(documentUri);
    }

    public static Uri buildDocumentUri(String authority, String documentId) {
      return DocumentsContract.buildDocumentUri(authority, documentId);
    }

    static boolean deleteDocument(ContentResolver resolver, Uri documentUri)
        throws FileNotFoundException {
      return DocumentsContract.deleteDocument(resolver, documentUri);
    }
  }

  static class Api21 {
    private Api21() {}

    static String getTreeDocumentId(Uri documentUri) {
      return DocumentsContract.getTreeDocumentId(documentUri);
    }

    public static Uri buildTreeDocumentUri(String authority, String documentId) {
      return DocumentsContract.buildTreeDocumentUri(authority, documentId);
    }

    static Uri buildDocumentUriUsingTree(Uri treeUri, String documentId) {
      return DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
    }

    static Uri buildChildDocumentsUri(String authority, String parentDocumentId) {
      return DocumentsContract.buildChildDocumentsUri(authority, parentDocumentId);
    }

    static Uri buildChildDocumentsUriUsingTree(Uri parentDocumentUri,
        String parentDocumentId) {
      return DocumentsContract.buildChildDocumentsUriUsingTree(
          parentDocumentUri, parentDocumentId);
    }

    static Uri createDocument(
        ContentResolver resolver,
        Uri documentUri,
        String mimeType,
        String displayName) throws FileNotFoundException {
      return DocumentsContract.createDocument(resolver, documentUri, mimeType, displayName);
    }

    static Uri renameDocument(ContentResolver resolver, Uri documentUri, String displayName)
        throws FileNotFoundException {
      return DocumentsContract.renameDocument(resolver, documentUri, displayName);
    }
  }

  static class Api24 {
    private Api24() {}

    static boolean isTreeUri(Uri uri) {
      return DocumentsContract.isTreeUri(uri);
    }

    static boolean removeDocument(ContentResolver resolver, Uri dUri, Uri pDUri)
        throws FileNotFoundException{
      return DocumentsContract.removeDocument(resolver, dUri, pDUri);
    }
  }
}
