package net;

/** Marker type of AccumulatingVisitor's second constructor; no value is ever made. */
final class VisitorAccessToken {
    private VisitorAccessToken() {
    }
}
