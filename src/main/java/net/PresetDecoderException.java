package net;

/**
 * A CachedDecoderException made once with its message and handed out as it is
 * (CachedDecoderException.trailingDataException).
 */
public class PresetDecoderException extends CachedDecoderException {
    public PresetDecoderException(final String message) {
        super(message);
    }
}
