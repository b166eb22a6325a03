// In-memory stand-in for Realm Java (io.realm): which store a Realm opens (by file path, under the
// app's files folder as Realm.init gave it) and which model classes its modules allow. The stand-in
// keeps nothing on disk, so a store starts empty at schemaVersion and the migration settings and
// the UI-thread permissions (everything is allowed) never come into play.
package io.realm;

import io.realm.annotations.RealmModule;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RealmConfiguration {
    final String path;
    final Set<Class<?>> schema; // empty: every model class

    private RealmConfiguration(Builder b) {
        path = new File(b.folder, b.name).getAbsolutePath();
        schema = Collections.unmodifiableSet(b.classes);
    }

    public static class Builder {
        private final File folder;
        private String name = "default.realm";
        private final Set<Class<?>> classes = new HashSet<>();

        public Builder() {
            if (Realm.applicationContext == null) throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            folder = Realm.applicationContext.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) throw new IllegalArgumentException("A non-null migration must be provided");
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            return this;
        }

        /** Each module is an instance of a class annotated with @RealmModule(classes = ...). */
        public Builder modules(Object baseModule, Object... additionalModules) {
            classes.clear();
            add(baseModule);
            for (Object m : additionalModules) add(m);
            return this;
        }

        private void add(Object module) {
            RealmModule annotation = module == null ? null : module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) throw new IllegalArgumentException(module + " is not a RealmModule. Add @RealmModule to the class definition.");
            Collections.addAll(classes, annotation.classes());
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
