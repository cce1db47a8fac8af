package app.memory;

/**
 * The token service's request kinds a FetchHandler sends: a plain fetch (SETTINGS) and a fetch of a
 * list (ALTERNATE). The name is the service code the request goes to and the signed request's method.
 */
enum ConfigSource {
    SETTINGS,
    ALTERNATE;

    String getName() {
        return name();
    }
}
