/*
 * Builds a table, once at class load, that maps each GeneratedMessageLite.MethodToInvoke ordinal
 * to a case number from 1 to 7.
 */
package app.memory;

import com.google.protobuf.GeneratedMessageLite;

class OrdinalMap {
  // Maps each MethodToInvoke ordinal to a switch case index.
  static final int[] ordinalMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];

  static {
    // Each assignment has its own try, so a constant missing from the runtime enum throws
    // NoSuchFieldError and skips only that entry; any ordinal left unassigned keeps the default 0,
    // which differs from every case number 1 to 7.
    try {
      ordinalMap[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) { /* IGNORE */ }
    try {
      ordinalMap[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
    } catch (NoSuchFieldError e) { /* IGNORE */ }
    try {
      ordinalMap[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
    } catch (NoSuchFieldError e) { /* IGNORE */ }
    try {
      ordinalMap[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    } catch (NoSuchFieldError e) { /* IGNORE */ }
    try {
      ordinalMap[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
    } catch (NoSuchFieldError e) { /* IGNORE */ }
    try {
      ordinalMap[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    } catch (NoSuchFieldError e) { /* IGNORE */ }
    try {
      ordinalMap[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    } catch (NoSuchFieldError e) { /* IGNORE */ }
  }
}
