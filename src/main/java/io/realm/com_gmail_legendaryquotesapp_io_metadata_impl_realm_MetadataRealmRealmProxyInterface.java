package io.realm;

/**
 * The accessors of com.gmail.legendaryquotesapp.io.metadata.query.MetadataRecord, as Realm's annotation processor would generate them (the generated
 * file is missing from the tree).
 */
public interface com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxyInterface {
    String realmGet$_id();
    Long realmGet$_indexedAt();
    String realmGet$_resourceType();
    void realmSet$_id(String _id);
    void realmSet$_indexedAt(Long _indexedAt);
    void realmSet$_resourceType(String _resourceType);
}
