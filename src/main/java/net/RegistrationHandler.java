package net;

/**
 * The statistics packet of a RewriterProvider's protocol. The repo lists none of its fields, so
 * it passes unchanged under the id it is mapped to; the provider keeps the id rewriting of each
 * statistic category (typeOf, getRewriter).
 */
class RegistrationHandler extends Logger2 {
    private final RewriterProvider provider;

    RegistrationHandler(RewriterProvider provider) {
        this.provider = provider;
    }
}
