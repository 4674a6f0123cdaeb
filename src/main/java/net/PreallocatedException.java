package net;

/**
 * The shared CachedException instance: made once, so it keeps no stack trace.
 */
class PreallocatedException extends CachedException {
    PreallocatedException(String message) {
        super(message, null, false, false);
    }
}
