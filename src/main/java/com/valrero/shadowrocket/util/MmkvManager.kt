/*
 * Wraps the MMKV stores with Gson-based encode and decode helpers. The server list is a JSON array
 * of guids in the main store, and each guid keys its config in the server store. Because every
 * server config carries a subscriptionId, removing a subscription finds its servers by decoding
 * each config. The list is updated by reading it, changing it and writing it back whole, so
 * callers such as importBatchConfig add servers one at a time through encodeServerConfig.
 */
package com.valrero.shadowrocket.util

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.valrero.shadowrocket.dto.ServerAffiliationInfo
import com.valrero.shadowrocket.dto.ServerAreaInfo
import com.valrero.shadowrocket.dto.ServerConfig
import com.valrero.shadowrocket.dto.SubscriptionItem

/**
 * The app's stores: the server list and selection (ID_MAIN), each server's config, delay and area
 * under its guid, the subscriptions as JSON under their id (ID_SUB), and the settings (ID_SETTING).
 */
object MmkvManager {
    /**
     * These store IDs are public because other classes open the stores directly.
     * PerAppProxyActivity and SettingsViewModel both use ID_SETTING.
     */
    const val ID_MAIN = "MAIN"
    const val ID_SERVER_CONFIG = "SERVER_CONFIG"
    const val ID_SERVER_AFF = "SERVER_AFF"
    const val ID_SERVER_AREA = "SERVER_AREA"
    const val ID_SUB = "SUB"
    const val ID_SETTING = "SETTING"
    private const val KEY_SELECTED_SERVER = "SELECTED_SERVER"
    private const val KEY_ANG_CONFIGS = "ANG_CONFIGS"
    private const val KEY_CURRENT_SUB = "CURRENT_SUB"

    private val gson = Gson()
    /**
     * These are getters, not lazy values, so mmkvWithID runs on every access.
     */
    private val mainStorage get() = MMKV.mmkvWithID(ID_MAIN, MMKV.MULTI_PROCESS_MODE)
    private val serverStorage get() = MMKV.mmkvWithID(ID_SERVER_CONFIG, MMKV.MULTI_PROCESS_MODE)
    private val serverAffStorage get() = MMKV.mmkvWithID(ID_SERVER_AFF, MMKV.MULTI_PROCESS_MODE)
    private val serverAreaStorage get() = MMKV.mmkvWithID(ID_SERVER_AREA, MMKV.MULTI_PROCESS_MODE)
    private val subStorage get() = MMKV.mmkvWithID(ID_SUB, MMKV.MULTI_PROCESS_MODE)

    fun decodeServerList(): MutableList<String> {
        // When no list is stored yet, this returns an empty mutable list.
        val json = mainStorage.decodeString(KEY_ANG_CONFIGS) ?: return mutableListOf()
        return gson.fromJson(json, Array<String>::class.java).toMutableList()
    }

    private fun encodeServerList(serverList: List<String>) {
        // The whole list is stored as one JSON array, for example ["a1","b2"].
        mainStorage.encode(KEY_ANG_CONFIGS, gson.toJson(serverList))
    }

    fun decodeSelectServer(): String? = mainStorage.decodeString(KEY_SELECTED_SERVER)

    fun encodeSelectServer(guid: String) {
        mainStorage.encode(KEY_SELECTED_SERVER, guid)
    }

    fun decodeServerConfig(guid: String): ServerConfig? =
        serverStorage.decodeString(guid)?.let { gson.fromJson(it, ServerConfig::class.java) }

    /** Stores the config under its guid and adds the guid to the end of the server list. */
    fun encodeServerConfig(guid: String, config: ServerConfig) {
        serverStorage.encode(guid, gson.toJson(config))
        // There is no duplicate check, so encoding the same guid twice lists it twice.
        encodeServerList(decodeServerList() + guid)
    }

    fun decodeServerAffiliationInfo(guid: String): ServerAffiliationInfo? =
        serverAffStorage.decodeString(guid)?.let { gson.fromJson(it, ServerAffiliationInfo::class.java) }

    fun decodeServerAreaInfo(guid: String): ServerAreaInfo? =
        serverAreaStorage.decodeString(guid)?.let { gson.fromJson(it, ServerAreaInfo::class.java) }

    /**
     * This decodes the config of every listed guid. A guid whose config is missing never matches.
     */
    fun decodeServerListViaSub(subId: String): List<String> =
        decodeServerList().filter { decodeServerConfig(it)?.subscriptionId == subId }

    /** Removes the subscription's servers, their configs, and the selection if it was one of them. */
    fun removeServerViaSubid(subId: String) {
        val removed = decodeServerListViaSub(subId)
        // When the subscription has no servers, storage is left untouched.
        if (removed.isEmpty()) return
        for (guid in removed) serverStorage.removeValueForKey(guid)
        // Subtracting the removed set keeps the remaining guids in their order.
        encodeServerList(decodeServerList() - removed.toSet())
        // When no server is selected the value is null, and the `in` test is simply false.
        if (decodeSelectServer() in removed) mainStorage.removeValueForKey(KEY_SELECTED_SERVER)
    }

    /**
     * A missing id yields a new default item and never null.
     */
    fun decodeSubViaSubId(subId: String): SubscriptionItem =
        subStorage.decodeString(subId)?.let { gson.fromJson(it, SubscriptionItem::class.java) } ?: SubscriptionItem()

    /**
     * Subscriptions are ordered by the id string, not by remarks.
     */
    fun decodeSubscriptions(): List<Pair<String, SubscriptionItem>> =
        subStorage.allKeys().sorted().map { it to decodeSubViaSubId(it) }

    fun encodeSubscription(subId: String, item: SubscriptionItem) {
        subStorage.encode(subId, gson.toJson(item))
    }

    fun removeSubscription(subId: String) {
        subStorage.removeValueForKey(subId)
        removeServerViaSubid(subId)
    }

    /**
     * An empty string stands for no current subscription.
     */
    fun decodeCurrentSub(): String = mainStorage.decodeString(KEY_CURRENT_SUB) ?: ""

    fun encodeCurrentSub(subId: String) {
        mainStorage.encode(KEY_CURRENT_SUB, subId)
    }
}
