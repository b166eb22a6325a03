/*
 * Routes Realm persistence work for six model classes (Conversation, GroupInfo, GroupMember,
 * UserInfo, MatchedUser, Message) to the matching RealmProxy class for each model. Most methods
 * first settle on one model class, either given by the caller or read from an object, taking the
 * superclass when the object is a RealmObjectProxy. They then walk the same six-branch if/else
 * chain and call that proxy's static method of the same purpose. Any class outside the six ends in
 * getMissingProxyClassException. Shared state is limited to the unmodifiable MODEL_CLASSES set
 * built once at class load, plus the object context that newInstance fills and clears around proxy
 * construction.
 */
package io.realm;

import android.util.JsonReader;

import com.alnenia.swingers.threefun.manager.im.storge.model.Conversation;
import com.alnenia.swingers.threefun.manager.im.storge.model.GroupInfo;
import com.alnenia.swingers.threefun.manager.im.storge.model.GroupMember;
import com.alnenia.swingers.threefun.manager.im.storge.model.MatchedUser;
import com.alnenia.swingers.threefun.manager.im.storge.model.Message;
import com.alnenia.swingers.threefun.manager.im.storge.model.UserInfo;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks this mediator as a Realm module. The six classes in MODEL_CLASSES and the branches of each
 * chain below are kept in step by hand, so a model added to the set but not to some chain reaches
 * getMissingProxyClassException in that method.
 */
@RealmModule
class DatingModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of model classes this module handles. It is built once when the class loads,
     * and every call to getModelClasses returns this same instance.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet created with capacity 6 rounds up to 8 buckets with a resize threshold of 6,
        // so the six adds below never trigger a rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(6);
        modelClasses.add(Conversation.class);
        modelClasses.add(GroupInfo.class);
        modelClasses.add(GroupMember.class);
        modelClasses.add(UserInfo.class);
        modelClasses.add(MatchedUser.class);
        modelClasses.add(Message.class);
        // Wrapping the set as unmodifiable means callers of getModelClasses cannot add or remove
        // entries in the shared set; an attempt throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, so callers may change the result freely. It holds one entry
     * per model, keyed by the same six classes as MODEL_CLASSES, and each value comes from that
     * model's proxy.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(6);
        infoMap.put(Conversation.class, com_alnenia_swingers_threefun_manager_im_storge_model_ConversationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GroupInfo.class, com_alnenia_swingers_threefun_manager_im_storge_model_GroupInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GroupMember.class, com_alnenia_swingers_threefun_manager_im_storge_model_GroupMemberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfo.class, com_alnenia_swingers_threefun_manager_im_storge_model_UserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MatchedUser.class, com_alnenia_swingers_threefun_manager_im_storge_model_MatchedUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Message.class, com_alnenia_swingers_threefun_manager_im_storge_model_MessageRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns column metadata for one model by handing the schema info to that model's proxy. No
     * caching happens here, so each call asks the proxy again.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz,
                                       OsSchemaInfo schemaInfo) {
        // checkClass runs before any branch, so a class it rejects never reaches the chain. A
        // class it accepts that is not one of the six still ends at the final else.
        checkClass(clazz);

        if (clazz.equals(Conversation.class)) {
            return com_alnenia_swingers_threefun_manager_im_storge_model_ConversationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GroupInfo.class)) {
            return com_alnenia_swingers_threefun_manager_im_storge_model_GroupInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GroupMember.class)) {
            return com_alnenia_swingers_threefun_manager_im_storge_model_GroupMemberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserInfo.class)) {
            return com_alnenia_swingers_threefun_manager_im_storge_model_UserInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatchedUser.class)) {
            return com_alnenia_swingers_threefun_manager_im_storge_model_MatchedUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Message.class)) {
            return com_alnenia_swingers_threefun_manager_im_storge_model_MessageRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // This is reached only by a class outside the six. The exception is thrown rather than
            // returned, so callers never receive a null ColumnInfo.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to its name string. The comparison uses equals on Class objects, which is
     * identity, so only the exact model class matches: Message.class yields "Message", while a
     * proxy subclass of Message falls through to the else.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(Conversation.class)) {
            return "Conversation";
        } else if (clazz.equals(GroupInfo.class)) {
            return "GroupInfo";
        } else if (clazz.equals(GroupMember.class)) {
            return "GroupMember";
        } else if (clazz.equals(UserInfo.class)) {
            return "UserInfo";
        } else if (clazz.equals(MatchedUser.class)) {
            return "MatchedUser";
        } else if (clazz.equals(Message.class)) {
            return "Message";
        } else {
            // A class that passes checkClass but has no branch lands here, so the method never
            // returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy object for one row. The realm, row, column info, default-value flag and
     * excluded-field list are not handed to the proxy constructor. They are put into the object
     * context first, and the no-argument proxy constructor is then called while they are set.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context object is fetched once and kept in a local, so the clear in the finally
        // block resets exactly the object that set filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm as set's argument is evaluated.
            // A non-BaseRealm value throws ClassCastException before set runs, and the finally
            // block still calls clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after set, so if it throws, the context is already filled. For that
            // reason the clear sits in finally rather than after the chain.
            checkClass(clazz);

            if (clazz.equals(Conversation.class)) {
                // clazz.cast gives the result the caller's type E without an unchecked cast. The
                // proxy is built only in the branch whose class equals clazz.
                return clazz.cast(new com_alnenia_swingers_threefun_manager_im_storge_model_ConversationRealmProxy());
            } else if (clazz.equals(GroupInfo.class)) {
                return clazz.cast(new com_alnenia_swingers_threefun_manager_im_storge_model_GroupInfoRealmProxy());
            } else if (clazz.equals(GroupMember.class)) {
                return clazz.cast(new com_alnenia_swingers_threefun_manager_im_storge_model_GroupMemberRealmProxy());
            } else if (clazz.equals(UserInfo.class)) {
                return clazz.cast(new com_alnenia_swingers_threefun_manager_im_storge_model_UserInfoRealmProxy());
            } else if (clazz.equals(MatchedUser.class)) {
                return clazz.cast(new com_alnenia_swingers_threefun_manager_im_storge_model_MatchedUserRealmProxy());
            } else if (clazz.equals(Message.class)) {
                return clazz.cast(new com_alnenia_swingers_threefun_manager_im_storge_model_MessageRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit, including the missing-proxy exception, keeps this call's
            // realm and row from staying in the context after the method returns or throws.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself; no copy is made per call.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Routes to the model's proxy copyOrUpdate. The update flag, cache and import flags pass
     * through unchanged, and the model's ColumnInfo, looked up from realm.getSchema(), is added.
     * For a managed Message proxy, getSuperclass gives Message.class; an unmanaged Message gives
     * Message.class directly. In both cases the Message branch runs. There is no checkClass call,
     * so an unknown class goes straight to the else.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache,
                                                 Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(Conversation.class)) {
            // The ColumnInfo from the schema is cast to this proxy's own ColumnInfo type before
            // the call. A value of another subtype would throw ClassCastException here.
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_ConversationRealmProxy.copyOrUpdate(realm, (com_alnenia_swingers_threefun_manager_im_storge_model_ConversationRealmProxy.ConversationColumnInfo) realm.getSchema().getColumnInfo(Conversation.class), (Conversation) obj, update, cache, flags));
        } else if (clazz.equals(GroupInfo.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_GroupInfoRealmProxy.copyOrUpdate(realm, (com_alnenia_swingers_threefun_manager_im_storge_model_GroupInfoRealmProxy.GroupInfoColumnInfo) realm.getSchema().getColumnInfo(GroupInfo.class), (GroupInfo) obj, update, cache, flags));
        } else if (clazz.equals(GroupMember.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_GroupMemberRealmProxy.copyOrUpdate(realm, (com_alnenia_swingers_threefun_manager_im_storge_model_GroupMemberRealmProxy.GroupMemberColumnInfo) realm.getSchema().getColumnInfo(GroupMember.class), (GroupMember) obj, update, cache, flags));
        } else if (clazz.equals(UserInfo.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_UserInfoRealmProxy.copyOrUpdate(realm, (com_alnenia_swingers_threefun_manager_im_storge_model_UserInfoRealmProxy.UserInfoColumnInfo) realm.getSchema().getColumnInfo(UserInfo.class), (UserInfo) obj, update, cache, flags));
        } else if (clazz.equals(MatchedUser.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_MatchedUserRealmProxy.copyOrUpdate(realm, (com_alnenia_swingers_threefun_manager_im_storge_model_MatchedUserRealmProxy.MatchedUserColumnInfo) realm.getSchema().getColumnInfo(MatchedUser.class), (MatchedUser) obj, update, cache, flags));
        } else if (clazz.equals(Message.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_MessageRealmProxy.copyOrUpdate(realm, (com_alnenia_swingers_threefun_manager_im_storge_model_MessageRealmProxy.MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class), (Message) obj, update, cache, flags));
        } else {
            // Reached only when the resolved class is none of the six, for example a RealmModel
            // type that belongs to another module.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Single-object insert. It resolves the model class the same way as copyOrUpdate and passes
     * the caller's cache map, keyed by object with Long values, straight to the proxy, so repeated
     * calls that pass one map all share it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(Conversation.class)) {
            com_alnenia_swingers_threefun_manager_im_storge_model_ConversationRealmProxy.insert(realm, (Conversation) object, cache);
        } else if (clazz.equals(GroupInfo.class)) {
            com_alnenia_swingers_threefun_manager_im_storge_model_GroupInfoRealmProxy.insert(realm, (GroupInfo) object, cache);
        } else if (clazz.equals(GroupMember.class)) {
            com_alnenia_swingers_threefun_manager_im_storge_model_GroupMemberRealmProxy.insert(realm, (GroupMember) object, cache);
        } else if (clazz.equals(UserInfo.class)) {
            com_alnenia_swingers_threefun_manager_im_storge_model_UserInfoRealmProxy.insert(realm, (UserInfo) object, cache);
        } else if (clazz.equals(MatchedUser.class)) {
            com_alnenia_swingers_threefun_manager_im_storge_model_MatchedUserRealmProxy.insert(realm, (MatchedUser) object, cache);
        } else if (clazz.equals(Message.class)) {
            com_alnenia_swingers_threefun_manager_im_storge_model_MessageRealmProxy.insert(realm, (Message) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert. It builds one cache for the whole collection and inserts the first element
     * alone to learn the model class. It then passes the same iterator, already past that element,
     * to the proxy's iterator-taking insert for the rest.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized to the element count. The single-element call and the iterator call
        // below both receive this same map, so entries added for the first object are present
        // while the rest are inserted.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // For an empty collection this is false: nothing is inserted, no exception is thrown, and
        // the cache is simply dropped.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(Conversation.class)) {
                com_alnenia_swingers_threefun_manager_im_storge_model_ConversationRealmProxy.insert(realm, (Conversation) object, cache);
            } else if (clazz.equals(GroupInfo.class)) {
                com_alnenia_swingers_threefun_manager_im_storge_model_GroupInfoRealmProxy.insert(realm, (GroupInfo) object, cache);
            } else if (clazz.equals(GroupMember.class)) {
                com_alnenia_swingers_threefun_manager_im_storge_model_GroupMemberRealmProxy.insert(realm, (GroupMember) object, cache);
            } else if (clazz.equals(UserInfo.class)) {
                com_alnenia_swingers_threefun_manager_im_storge_model_UserInfoRealmProxy.insert(realm, (UserInfo) object, cache);
            } else if (clazz.equals(MatchedUser.class)) {
                com_alnenia_swingers_threefun_manager_im_storge_model_MatchedUserRealmProxy.insert(realm, (MatchedUser) object, cache);
            } else if (clazz.equals(Message.class)) {
                com_alnenia_swingers_threefun_manager_im_storge_model_MessageRealmProxy.insert(realm, (Message) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Example: for a list of three Message objects, the first is inserted above and the
            // iterator now stands at the second. The Message proxy therefore receives the iterator
            // and handles the second and third. A one-element list skips this block, so the
            // iterator form is never called.
            if (iterator.hasNext()) {
                // the remaining elements are routed by the type of the first one
                if (clazz.equals(Conversation.class)) {
                    // The iterator is passed instead of the collection, so the proxy resumes after
                    // the first element rather than inserting it a second time.
                    com_alnenia_swingers_threefun_manager_im_storge_model_ConversationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupInfo.class)) {
                    com_alnenia_swingers_threefun_manager_im_storge_model_GroupInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupMember.class)) {
                    com_alnenia_swingers_threefun_manager_im_storge_model_GroupMemberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserInfo.class)) {
                    com_alnenia_swingers_threefun_manager_im_storge_model_UserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MatchedUser.class)) {
                    com_alnenia_swingers_threefun_manager_im_storge_model_MatchedUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Message.class)) {
                    com_alnenia_swingers_threefun_manager_im_storge_model_MessageRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same class resolution as the single-object insert, but routed to each proxy's
     * insertOrUpdate. This method only forwards the caller's cache map and does not read it.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(Conversation.class)) {
            com_alnenia_swingers_threefun_manager_im_storge_model_ConversationRealmProxy.insertOrUpdate(realm, (Conversation) obj, cache);
        } else if (clazz.equals(GroupInfo.class)) {
            com_alnenia_swingers_threefun_manager_im_storge_model_GroupInfoRealmProxy.insertOrUpdate(realm, (GroupInfo) obj, cache);
        } else if (clazz.equals(GroupMember.class)) {
            com_alnenia_swingers_threefun_manager_im_storge_model_GroupMemberRealmProxy.insertOrUpdate(realm, (GroupMember) obj, cache);
        } else if (clazz.equals(UserInfo.class)) {
            com_alnenia_swingers_threefun_manager_im_storge_model_UserInfoRealmProxy.insertOrUpdate(realm, (UserInfo) obj, cache);
        } else if (clazz.equals(MatchedUser.class)) {
            com_alnenia_swingers_threefun_manager_im_storge_model_MatchedUserRealmProxy.insertOrUpdate(realm, (MatchedUser) obj, cache);
        } else if (clazz.equals(Message.class)) {
            com_alnenia_swingers_threefun_manager_im_storge_model_MessageRealmProxy.insertOrUpdate(realm, (Message) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the bulk insert. The first element is handled alone to pick the model class, and the
     * same iterator and cache then go to that proxy's insertOrUpdate for the remaining elements.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache serves the whole collection. It is sized to the element count and shared by
        // the first-element call and the iterator call.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection does no work and throws nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(Conversation.class)) {
                com_alnenia_swingers_threefun_manager_im_storge_model_ConversationRealmProxy.insertOrUpdate(realm, (Conversation) object, cache);
            } else if (clazz.equals(GroupInfo.class)) {
                com_alnenia_swingers_threefun_manager_im_storge_model_GroupInfoRealmProxy.insertOrUpdate(realm, (GroupInfo) object, cache);
            } else if (clazz.equals(GroupMember.class)) {
                com_alnenia_swingers_threefun_manager_im_storge_model_GroupMemberRealmProxy.insertOrUpdate(realm, (GroupMember) object, cache);
            } else if (clazz.equals(UserInfo.class)) {
                com_alnenia_swingers_threefun_manager_im_storge_model_UserInfoRealmProxy.insertOrUpdate(realm, (UserInfo) object, cache);
            } else if (clazz.equals(MatchedUser.class)) {
                com_alnenia_swingers_threefun_manager_im_storge_model_MatchedUserRealmProxy.insertOrUpdate(realm, (MatchedUser) object, cache);
            } else if (clazz.equals(Message.class)) {
                com_alnenia_swingers_threefun_manager_im_storge_model_MessageRealmProxy.insertOrUpdate(realm, (Message) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Entered only with two or more elements. With exactly one, the method ends after the
            // single call above, and the iterator, now exhausted, is not handed on.
            if (iterator.hasNext()) {
                // the remaining elements are routed by the type of the first one
                if (clazz.equals(Conversation.class)) {
                    // The iterator has already advanced past the first element, so the proxy sees
                    // only the second element onward.
                    com_alnenia_swingers_threefun_manager_im_storge_model_ConversationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GroupInfo.class)) {
                    com_alnenia_swingers_threefun_manager_im_storge_model_GroupInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GroupMember.class)) {
                    com_alnenia_swingers_threefun_manager_im_storge_model_GroupMemberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfo.class)) {
                    com_alnenia_swingers_threefun_manager_im_storge_model_UserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MatchedUser.class)) {
                    com_alnenia_swingers_threefun_manager_im_storge_model_MatchedUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Message.class)) {
                    com_alnenia_swingers_threefun_manager_im_storge_model_MessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of the requested class from a JSONObject by delegating to that
     * model's proxy. The update flag passes through unchanged, and a JSONException from the proxy
     * propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate, the class here comes from the caller rather than from an object, so
        // it is checked before dispatch.
        checkClass(clazz);

        if (clazz.equals(Conversation.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_ConversationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GroupInfo.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_GroupInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GroupMember.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_GroupMemberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfo.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_UserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MatchedUser.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_MatchedUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Message.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_MessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the requested class from the JsonReader through that model's proxy. An
     * IOException raised while reading propagates to the caller; this path takes no update flag.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Same check-then-dispatch order as the JSONObject variant, so an unknown class fails
        // before the reader is touched here.
        checkClass(clazz);

        if (clazz.equals(Conversation.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_ConversationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GroupInfo.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_GroupInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GroupMember.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_GroupMemberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfo.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_UserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MatchedUser.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_MatchedUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Message.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_MessageRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a detached copy through the model's proxy, passing maxDepth and the caller's cache
     * through unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is a managed proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(Conversation.class)) {
            // This call is the top of the copy, so 0 is passed as its level alongside maxDepth.
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_ConversationRealmProxy.createDetachedCopy((Conversation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GroupInfo.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_GroupInfoRealmProxy.createDetachedCopy((GroupInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GroupMember.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_GroupMemberRealmProxy.createDetachedCopy((GroupMember) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_UserInfoRealmProxy.createDetachedCopy((UserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MatchedUser.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_MatchedUserRealmProxy.createDetachedCopy((MatchedUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Message.class)) {
            return clazz.cast(com_alnenia_swingers_threefun_manager_im_storge_model_MessageRealmProxy.createDetachedCopy((Message) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * All six models answer false, so none is embedded. A class outside the six throws instead of
     * answering, and no checkClass call comes before the chain.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(Conversation.class)) {
            return false;
        } else if (clazz.equals(GroupInfo.class)) {
            return false;
        } else if (clazz.equals(GroupMember.class)) {
            return false;
        } else if (clazz.equals(UserInfo.class)) {
            return false;
        } else if (clazz.equals(MatchedUser.class)) {
            return false;
        } else if (clazz.equals(Message.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every branch throws. Each of the six models gets getNotEmbeddedClassException with its fully
     * qualified name, which matches isEmbedded returning false for all of them. Any other class
     * gets the missing-proxy exception, so this method never returns normally.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSrc, E realmSrc, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // realmSrc is a managed proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmSrc.getClass().getSuperclass();

        if (clazz.equals(Conversation.class)) {
            // The argument is a string literal of the fully qualified class name, not derived from
            // clazz, so it does not follow a rename of the model class.
            throw getNotEmbeddedClassException("com.alnenia.swingers.threefun.manager.im.storge.model.Conversation");
        } else if (clazz.equals(GroupInfo.class)) {
            throw getNotEmbeddedClassException("com.alnenia.swingers.threefun.manager.im.storge.model.GroupInfo");
        } else if (clazz.equals(GroupMember.class)) {
            throw getNotEmbeddedClassException("com.alnenia.swingers.threefun.manager.im.storge.model.GroupMember");
        } else if (clazz.equals(UserInfo.class)) {
            throw getNotEmbeddedClassException("com.alnenia.swingers.threefun.manager.im.storge.model.UserInfo");
        } else if (clazz.equals(MatchedUser.class)) {
            throw getNotEmbeddedClassException("com.alnenia.swingers.threefun.manager.im.storge.model.MatchedUser");
        } else if (clazz.equals(Message.class)) {
            throw getNotEmbeddedClassException("com.alnenia.swingers.threefun.manager.im.storge.model.Message");
        } else {
            // Reached when the managed object's superclass is none of the six models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers true on every call. The value is a constant and depends on no state or argument.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
