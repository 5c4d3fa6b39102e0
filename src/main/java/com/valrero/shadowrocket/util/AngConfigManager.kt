package com.valrero.shadowrocket.util

import com.google.gson.JsonParser
import com.valrero.shadowrocket.dto.ServerConfig
import java.net.URI
import java.net.URLDecoder
import java.util.UUID

/**
 * Imports share links (vmess, vless, trojan, shadowsocks, socks), one a line, into storage.
 */
object AngConfigManager {
    /**
     * Returns how many servers were imported; lines it can't read are skipped. The imported servers
     * replace the subscription's earlier ones unless [append] is set.
     */
    fun importBatchConfig(server: String?, subid: String, append: Boolean = false): Int {
        if (server.isNullOrEmpty()) return 0
        val configs = server.lines().mapNotNull { parseShareLink(it.trim(), subid) }
        if (configs.isEmpty()) return 0
        if (!append) MmkvManager.removeServerViaSubid(subid)
        for (config in configs) {
            MmkvManager.encodeServerConfig(UUID.randomUUID().toString().replace("-", ""), config)
        }
        return configs.size
    }

    private fun parseShareLink(link: String, subid: String): ServerConfig? = try {
        when (link.substringBefore("://", "").lowercase()) {
            "vmess" -> {
                val json = JsonParser.parseString(Utils.decode(link.substringAfter("://"))).asJsonObject
                ServerConfig("vmess", subid, json.get("ps")?.asString ?: "",
                    json.get("add").asString, json.get("port").asString.toInt(), link)
            }
            "vless", "trojan", "ss", "socks" -> {
                val protocol = link.substringBefore("://").lowercase()
                var uri = URI(link)
                // ss and socks may carry "user:password@host:port" whole in Base64.
                if (uri.port == -1 && protocol in listOf("ss", "socks")) {
                    uri = URI("$protocol://" + Utils.decode(uri.rawAuthority ?: uri.rawSchemeSpecificPart.substringBefore("#").trimStart('/'))
                        + (uri.rawFragment?.let { "#$it" } ?: ""))
                }
                if (uri.host.isNullOrEmpty() || uri.port == -1) null
                else ServerConfig(if (protocol == "ss") "shadowsocks" else protocol, subid,
                    URLDecoder.decode(uri.rawFragment ?: "", "UTF-8"), uri.host, uri.port, link)
            }
            else -> null
        }
    } catch (e: Exception) {
        null
    }
}
