// In-memory stand-in for Realm Java (io.realm): what changed in a RealmResults or RealmList since
// its listeners were last called. Deletions are indices in the old contents, insertions and changes
// indices in the new ones; a moved element counts as a deletion plus an insertion.
package io.realm;

public interface OrderedCollectionChangeSet {
    enum State { INITIAL, UPDATE }

    State getState();

    Range[] getDeletionRanges();

    Range[] getInsertionRanges();

    Range[] getChangeRanges();

    class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }
}
