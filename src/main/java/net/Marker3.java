/*
 * Declares no members, so implementing it only adds the Marker3 type, which code can test with
 * instanceof.
 */
package net;

public interface Marker3 {
}
