/*
 * Gson type token for List<Listener> that also holds a reference to its owner.
 */
package net;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ListTypeToken extends TypeToken<List<Listener>> {
  final Owner2 owner;

  ListTypeToken(Owner2 owner) {
    this.owner = owner;
  }
}
