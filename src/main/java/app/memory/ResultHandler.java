package app.memory;

/**
 * Receives the OTP screen's value map when the screen pauses and serves new OTPs from the server;
 * the class and its methods are reached by reflection under hidden names.
 */
public interface ResultHandler {
}
