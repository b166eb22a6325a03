// In-memory stand-in for Realm Java (io.realm): the marker interface of model classes.
package io.realm;

public interface RealmModel {
}
