// In-memory stand-in for Realm Java (io.realm): the string-matching mode of RealmQuery.contains.
package io.realm;

public enum Case { SENSITIVE, INSENSITIVE }
