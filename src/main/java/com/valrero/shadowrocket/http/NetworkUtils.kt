/*
 * Downloads one file, by path, from a repository copied to 15 hosts and returns its text, keeping
 * the first request that succeeds. getRaw builds one request per host, each with its own request
 * setup and its own transform from response to text. For the two JSON-API requests, the transform
 * decodes a Base64 "content" field. The requests are grouped 4, 6 and 5 and passed to
 * fastestTransform one group at a time. A later group's result is used only when every request of
 * the group before it has failed.
 */
package com.valrero.shadowrocket.http

import android.content.Context
import com.drake.net.Get
import com.drake.net.transform.transform
import com.drake.net.utils.fastestTransform

/**
 * Fetches a raw file from the fastest of 15 mirrors, in three races; the first race with a success
 * gives the answer. Throws when every mirror fails.
 */
object NetworkUtils {
    /**
     * These constants fill the URL segments. USER owns the copy on the first hosts and MIRROR_USER
     * on most of the others. path is appended after the branch without escaping, so it must
     * already be a valid URL path such as "dir/file.txt".
     */
    private const val REPO = "share"
    private const val USER = "demo-owner"
    private const val MIRROR_USER = "demo-org"
    private const val BRANCH = "hotfix"

    /**
     * Ignores context and gives the same result as the overload below.
     */
    suspend fun getRaw(context: Context, path: String): String = getRaw(path)

    suspend fun getRaw(path: String): String {
        // This request and the next go to a contents API. Their decoders turn the Base64 body into
        // text, so the race compares decoded text with the plain text from the raw-file hosts.
        val gitee = Get<String>(
            "https://gitee.com/api/v5/repos/$USER/$REPO/contents/$path?ref=$BRANCH",
            GiteeGetRequest
        ).transform(GiteeDecoder)
        val giteeMirror = Get<String>(
            "https://gitee.com/api/v5/repos/demo-mirror/$REPO/contents/$path?ref=$BRANCH",
            GiteeMirrorGetRequest
        ).transform(GiteeMirrorDecoder)
        val bitbucket = Get<String>(
            "https://bitbucket.org/api/2.0/repositories/$USER/$REPO/src/$BRANCH/$path", BitbucketGetRequest
        ).transform(BitbucketIdentity)
        val gitlab = Get<String>("https://gitlab.com/$USER/$REPO/-/raw/$BRANCH/$path", GitlabGetRawRequest)
            .transform(GitlabGetRawTransform)

        val jihulab = Get<String>("https://jihulab.com/$USER/$REPO/-/raw/$BRANCH/$path", JihuGetRawRequest)
            .transform(JihuGetRawTransform)
        val gitea = Get<String>("https://gitea.com/$MIRROR_USER/$REPO/raw/branch/$BRANCH/$path", GiteaGetRequest)
            .transform(GiteaIdentity)
        val gitcode = Get<String>("https://raw.gitcode.com/$MIRROR_USER/$REPO/raw/$BRANCH/$path", GitcodeGetRequest)
            .transform(GitcodeIdentity)
        val codeberg = Get<String>(
            "https://codeberg.org/$MIRROR_USER/$REPO/raw/branch/$BRANCH/$path", CodebergGetRequest
        ).transform(CodebergIdentity)
        val notabug = Get<String>("https://notabug.org/$MIRROR_USER/$REPO/raw/$BRANCH/$path", NotabugGetRawRequest)
            .transform(NotabugGetRawTransform)
        val github = Get<String>(
            "https://raw.githubusercontent.com/$MIRROR_USER/$REPO/$BRANCH/$path", GithubGetRequest
        ).transform(GithubIdentity)

        // These three requests put the raw-file URL after a proxy host's own URL, so each one
        // still reads the same file through another host.
        val ghapi = Get<String>(
            "https://gh.api.99988866.xyz/https://raw.githubusercontent.com/$MIRROR_USER/$REPO/$BRANCH/$path",
            GhapiGetRequest
        ).transform(GhapiIdentity)
        val ghproxy = Get<String>(
            "https://ghproxy.com/https://raw.githubusercontent.com/$MIRROR_USER/$REPO/$BRANCH/$path",
            GhproxyGetRequest
        ).transform(GhproxyIdentity)
        val staticaly = Get<String>(
            "https://cdn.staticaly.com/$MIRROR_USER/$REPO/$BRANCH/$path", StaticalyGetRawRequest
        ).transform(StaticalyGetRawTransform)
        val jsdelivr = Get<String>("https://cdn.jsdelivr.net/gh/$MIRROR_USER/$REPO@$BRANCH/$path", JsdelivrGetRawRequest)
            .transform(JsdelivrGetRawTransform)
        val fastly = Get<String>("https://fastly.jsdelivr.net/gh/$MIRROR_USER/$REPO@$BRANCH/$path", FastlyGetRequest)
            .transform(FastlyIdentity)

        // Same order as ShareActivity.getRaw: each race moves on only when all of its mirrors fail.
        return try {
            // fastestTransform returns the first request in the list whose transformed result
            // succeeds, and throws only when all of them throw. Any exception, including a timeout
            // from the 3-second clients, moves on to the next group.
            fastestTransform(listOf(gitee, giteeMirror, bitbucket, gitlab))
        } catch (e: Exception) {
            try {
                fastestTransform(listOf(jihulab, gitea, gitcode, codeberg, notabug, github))
            } catch (e: Exception) {
                // This last group has no catch, so if all five requests fail, its exception
                // reaches the caller of getRaw.
                fastestTransform(listOf(ghapi, ghproxy, staticaly, jsdelivr, fastly))
            }
        }
    }
}
