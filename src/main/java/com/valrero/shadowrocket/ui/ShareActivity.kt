/*
 * Shows the app's promotion page, with a share link, a QR code and version details, and checks for
 * updates. onCreate first fills the page from the last update response cached under the "share"
 * key, through setUp. The update button runs checkUpdate, which calls getRaw to fetch "sr.version"
 * from several mirror hosts, stores the parsed result back under "share" and shows an update
 * dialog or a toast. addLogo centers a round logo on the QR bitmap that setUp draws, and the same
 * bitmap is what gets saved to the album.
 */
package com.valrero.shadowrocket.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.transform.transform
import com.drake.net.utils.fastestTransform
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.withIO
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.databinding.LayoutGlobalShareBinding
import com.valrero.shadowrocket.response.GiteeBean
import com.valrero.shadowrocket.response.UpdateResponse
import com.valrero.shadowrocket.util.DialogUtils
import java.util.Base64
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * The pre-N Html.fromHtml(String) call in setUp is deprecated, which is what this suppression
 * covers.
 */
@Suppress("DEPRECATION")
class ShareActivity: BaseActivity() {
    /**
     * Assigned in onCreate before setContentView, so every listener and setUp can read it.
     */
    private lateinit var binding: LayoutGlobalShareBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutGlobalShareBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.title_pref_promotion)

        binding.tg.setOnClickListener {
            var uri = Uri.parse(getString(R.string.telegram_url))
            var intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            startActivity(intent)
        }

        // The default is the JSON of an empty UpdateResponse, not null or "", so on a first launch
        // setUp still runs with default fields.
        val cache = SPUtils.getInstance().getString("share", GsonUtils.toJson(UpdateResponse()))
        if (!TextUtils.isEmpty(cache)) {
            val response = GsonUtils.fromJson(cache, UpdateResponse::class.java)
            // Any exception thrown by setUp, such as from QR encoding, is not caught here and
            // would end onCreate.
            setUp(response!!)
        }
        binding.checkUpdate.setOnClickListener {
            checkUpdate()
        }
    }

    private fun setUp(response: UpdateResponse) {
        // The format string gets the update url and a link label, and the result is parsed as HTML
        // so that the label becomes a link.
        val source = resources.getString(
            R.string.recommended_site_1, response.url, getString(R.string.check_history_version)
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.historyVersion.text = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.historyVersion.text = Html.fromHtml(source)
        }
        // Without LinkMovementMethod, the anchors from fromHtml would be drawn but would not react
        // to taps.
        binding.historyVersion.movementMethod = LinkMovementMethod.getInstance()

        binding.cardView2.setOnClickListener {
            // Shares the download notice as plain text through the system chooser, with
            // response.url put into R.string.download_notify.
            var intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_TEXT, getString(R.string.download_notify, response.url)
            )
            startActivity(Intent.createChooser(intent, getString(R.string.share_title)))
        }

        // The QR code is encoded at exactly this pixel size, so each bitmap pixel maps to one cell
        // of the BitMatrix.
        val qrcodeWidth = resources.getDimensionPixelSize(R.dimen.qrcode_size)
        val codeWriter = MultiFormatWriter()
        val hints = LinkedHashMap<EncodeHintType, Any>()
        //1.定义二维码的参数
        val bitMatrix =
            codeWriter.encode(
                if (TextUtils.isEmpty(response.url)) "https://app.example" else response.url,
                BarcodeFormat.QR_CODE,
                qrcodeWidth,
                qrcodeWidth,
                hints
            )
        // RGB_565 has no alpha, which is enough because only black and white pixels are written.
        val bitmap = Bitmap.createBitmap(qrcodeWidth, qrcodeWidth, Bitmap.Config.RGB_565)
        // Copies every module of the matrix one pixel at a time: a set bit becomes black and a
        // clear bit becomes white.
        for (x in 0 until qrcodeWidth) {
            for (y in 0 until qrcodeWidth) {
                val data = bitMatrix.get(x, y)
                bitmap.setPixel(x, y, if (data) Color.BLACK else Color.WHITE)
            }
        }
        // The logo is cropped round before addLogo places it, and addLogo returns the plain QR
        // bitmap when the logo is null.
        val logo = ImageUtils.toRound(BitmapFactory.decodeResource(resources, R.drawable.trojan_logo))
        val addLogo = addLogo(bitmap, logo)
        // The new params carry only the width and height, which matches the on-screen image to the
        // encoded size.
        val params = ConstraintLayout.LayoutParams(qrcodeWidth, qrcodeWidth)
        binding.qrcode.layoutParams = params
        binding.qrcode.setImageBitmap(addLogo)
        val version = AppUtils.getAppVersionName()
        val remoteV = response.versionName
        // Puts the installed version name and the remote versionName side by side, and the remote
        // one comes from the cached or default response.
        binding.version.text = getString(R.string.version_text_title,version,remoteV)
        binding.cardView4.setOnClickListener {
           // Asks for the storage permission group, and only when it is granted is the logo-marked
           // QR saved as a PNG to the album.
           PermissionUtils.permission("STORAGE")
               .callback(object : PermissionUtils.SimpleCallback {
                   override fun onGranted() {
                       ImageUtils.save2Album(addLogo, Bitmap.CompressFormat.PNG)
                   }

                   override fun onDenied() {
                   }
               }).request()
        }
    }

    /**
     * Returns null when there is no usable source bitmap, and returns src unchanged when the logo
     * is missing or empty.
     */
    private fun addLogo(src: Bitmap?, logo: Bitmap?): Bitmap? {
        if (src == null) {
            return null
        }
        if (logo == null) {
            return src
        }

        //获取图片的宽高
        val srcWidth = src.width
        val srcHeight = src.height
        val logoWidth = logo.width
        val logoHeight = logo.height
        if (srcWidth == 0 || srcHeight == 0) {
            return null
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return src
        }

        //logo大小为二维码整体大小的1/6
        val scaleFactor = srcWidth * 1.0f / 6 / logoWidth
        // Drawing onto a new ARGB_8888 bitmap leaves src untouched.
        val bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        try {
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(src, 0f, 0f, null)
            // Scaling around the center keeps the logo centered: with the numbers above, the
            // logo's unscaled span of 200..400 maps to 300 + (x - 300) * 0.5, which is 250..350.
            canvas.scale(scaleFactor, scaleFactor, (srcWidth / 2).toFloat(), (srcHeight / 2).toFloat())
            canvas.drawBitmap(
                logo,
                ((srcWidth - logoWidth) / 2).toFloat(),
                ((srcHeight - logoHeight) / 2).toFloat(),
                null
            )
            canvas.save()
            canvas.restore()
        } catch (e: Exception) {
            e.stackTrace
        }

        return bitmap
    }

    private fun checkUpdate() {
        // scopeDialog runs this block as a coroutine tied to a loading dialog, and getRaw runs on
        // an IO thread through withIO.
        scopeDialog {
            var response: String
            try {
                response = withIO {
                    getRaw("sr.version")
                }
                val resp = GsonUtils.fromJson(response, UpdateResponse::class.java)
                // The fresh response is cached before it is compared, so the next onCreate shows
                // the remote version and url even when there is no update.
                SPUtils.getInstance().put("share", GsonUtils.toJson(resp))
                // Only the language code is compared, so any Chinese locale, whatever its region,
                // takes the Chinese title and text.
                val isZh = LanguageUtils.getContextLanguage(this@ShareActivity).language ==
                        Locale.CHINA.language
                // An update is offered only when the remote code is strictly larger: for example,
                // remote 120 against installed 118 shows the dialog, while 118 against 118 shows
                // the no_update toast.
                val hasNew = resp.versionCode > AppUtils.getAppVersionCode()

                if (hasNew) {
                    var content = ""
                    val abIs = DeviceUtils.getABIs()
                    if (abIs.asList().contains("arm64-v8a")) {
                        content = resp.updateContent
                        resp.v8url
                    } else {
                        content = resp.updateContent
                        resp.v7url
                    }
                    // The dialog is started through launch on the Main dispatcher, so it is shown
                    // on the UI thread.
                    launch(Dispatchers.Main) {
                        DialogUtils.showMessage(
                            this@ShareActivity,
                            if (isZh) resp.updateTitle else resp.updateTitleEnglish,
                            if (isZh) content else resp.updateContentEnglish
                        )
                    }
                }
                if (!hasNew) {
                    ToastUtils.showShort(getString(R.string.no_update))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("getReponse:", "error")
                ToastUtils.showShort(getString(R.string.toast_failure))
                // A default response is written only when nothing is cached yet, so a good earlier
                // response survives a failed check.
                if (!SPUtils.getInstance().contains("share")) {
                    SPUtils.getInstance().put("share", GsonUtils.toJson(UpdateResponse()))
                }
            }
        }
    }


    /**
     * withTimeout cancels the request and throws when no body arrives within 10 000 ms.
     */
    private suspend fun getResponse(url: String): String = withTimeout(10000L) {
        Get<String>(url) {
            setGroup("getResponse")
        }.await()
    }

    /**
     * Returns the text of path from whichever mirror answers first and throws only when every
     * request in all three groups fails.
     */
    suspend fun getRaw(path: String): String {
        val repo = "share"
        val user = "demo-owner"
        val mirrorUser = "demo-org"
        val branch = "hotfix"
        val giteeUrl =
            "https://gitee.com/api/v5/repos/demo-owner/share/contents/$path?ref=${branch}"
        val gitee =
            Get<String>(giteeUrl) { setGroup("getRaw") }.transform {
                val respRaw = GsonUtils.fromJson(it, GiteeBean::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The MIME decoder ignores the line breaks that encoded content may hold, and
                    // java.util.Base64 is available only from API 26, so older devices use
                    // android.util.Base64.
                    String(
                        Base64.getMimeDecoder().decode(
                            respRaw.content.toByteArray()
                        )
                    )
                } else {
                    String(android.util.Base64.decode(respRaw.content.toByteArray(), android.util.Base64.DEFAULT))
                }
            }
        val giteeMirrorUrl =
            "https://gitee.com/api/v5/repos/demo-mirror/share/contents/$path?ref=${branch}"
        val giteeMirror =
            Get<String>(giteeMirrorUrl) { setGroup("getRaw") }.transform {
                val respRaw = GsonUtils.fromJson(it, GiteeBean::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String(
                        Base64.getMimeDecoder().decode(
                            respRaw.content.toByteArray()
                        )
                    )
                } else {
                    String(android.util.Base64.decode(respRaw.content.toByteArray(), android.util.Base64.DEFAULT))
                }
            }

        val jihulabUrl =
            "https://jihulab.com/${user}/$repo/-/raw/${branch}/$path"
        val jihulab =
            Get<String>(jihulabUrl) { setGroup("getRaw") }.transform {
                // Raw hosts already return the file text, so this transform passes it through
                // unchanged, which gives every request the same type for fastestTransform.
                it
            }

        val bitbucketUrl = "https://bitbucket.org/api/2.0/repositories/$user/$repo/src/$branch/$path"
        val bitbucket =
            Get<String>(bitbucketUrl) { setGroup("getRaw") }.transform {
                it
            }
        val giteaUrl = "https://gitea.com/$mirrorUser/$repo/raw/branch/$branch/$path"
        val gitea = Get<String>(giteaUrl) { setGroup("getRaw") }.transform {
            it
        }
        val gitlabUrl = "https://gitlab.com/$user/$repo/-/raw/$branch/$path"
        val gitlab =
            Get<String>(gitlabUrl) { setGroup("getRaw") }.transform {
                it
            }
        val codebergUrl = "https://codeberg.org/$mirrorUser/$repo/raw/branch/$branch/$path"
        val codeberg =
            Get<String>(codebergUrl) { setGroup("getRaw") }.transform {
                it
            }
        val notabugUrl = "https://notabug.org/${mirrorUser}/$repo/raw/${branch}/$path"
        val notabug =
            Get<String>(notabugUrl) { setGroup("getRaw") }.transform {
                it
            }
        val ghapiUrl =
            "https://gh.api.99988866.xyz/https://raw.githubusercontent.com/$mirrorUser/$repo/$branch/$path"
        val ghapi = Get<String>(ghapiUrl) { setGroup("getRaw") }.transform {
            it
        }


        val ghproxyUrl =
            "https://ghproxy.com/https://raw.githubusercontent.com/$mirrorUser/$repo/$branch/$path"
        val ghproxy = Get<String>(ghproxyUrl) { setGroup("getRaw") }.transform {
            it
        }

        val fastlyUrl =
            "https://fastly.jsdelivr.net/gh/$mirrorUser/$repo@$branch/$path"
        val fastly = Get<String>(fastlyUrl) { setGroup("getRaw") }.transform {
            it
        }


        val staticalyUrl =
            "https://cdn.staticaly.com/$mirrorUser/$repo/$branch/$path"
        val staticaly = Get<String>(staticalyUrl) { setGroup("getRaw") }.transform {
            it
        }
        val jsdelivrUrl =
            "https://cdn.jsdelivr.net/gh/$mirrorUser/$repo@$branch/$path"
        val jsdelivr = Get<String>(jsdelivrUrl) { setGroup("getRaw") }.transform {
            it
        }
        val githubUrl = "https://raw.githubusercontent.com/$mirrorUser/$repo/$branch/$path"
        val github = Get<String>(githubUrl) { setGroup("getRaw") }.transform {
            it
        }
        val gitcodeUrl = "https://raw.gitcode.com/$mirrorUser/$repo/raw/$branch/$path"
        val gitcode = Get<String>(gitcodeUrl) { setGroup("getRaw") }.transform {
            it
        }
        // Try the mirror groups in turn; each race takes the first successful response
        return try {
            fastestTransform(
                listOf(
                    gitee,
                    giteeMirror,
                    bitbucket,
                    gitlab
                )
            )
        } catch (e: Exception) {
            // Runs only when every request in the first group has failed.
            try {
                fastestTransform(
                    listOf(
                        jihulab,
                        gitea,
                        gitcode,
                        codeberg,
                        notabug,
                        github
                    )
                )
            } catch (e: Exception) {
                // This is the last group, and its exception is not caught here, so it reaches the
                // catch block in checkUpdate.
                fastestTransform(
                    listOf(
                        ghapi,
                        ghproxy,
                        staticaly,
                        jsdelivr,
                        fastly
                    )
                )
            }
        }
    }
}
