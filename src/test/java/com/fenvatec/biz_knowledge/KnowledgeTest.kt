package com.fenvatec.biz_knowledge

import android.app.Activity
import android.os.Bundle
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.stub.BackendServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The knowledge reader: a chapter's knowledge point opens, and saving it as favourite is kept by the server. */
@RunWith(RobolectricTestRunner::class)
class KnowledgeTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    @Before
    fun startServer() {
        val user = server.store.login(server.store.byName("13800000001"))
        UserManager.updateUserInfo(defaultJson.decodeFromString(UserInfo.serializer(), BackendServer.GSON.toJson(user))
            .apply { isGuide = false })
    }

    private fun open(from: Activity, extras: Bundle) {
        HiRoute.startActivity(from, extras, "/knowledge/knowledge")
        host.waitFor(1500)
    }

    @Test
    fun aKnowledgePointOpensAndItsFavouriteIsKept() {
        val start = host.launch(Activity::class.java)
        // as the home tab's knowledge menu opens a chapter
        open(start, Bundle().apply { putInt("cptId", 12); putInt("page", 0); putString("type", "default") })
        assertTrue(host.current() is KnowledgeActivity)
        assertTrue(host.shows("手卫生"))
        assertTrue(host.shows("七步洗手法"))
        assertFalse(host.byId("iv_fav").isActivated)
        host.tapId("iv_fav")
        host.waitFor(1000)
        assertTrue(host.byId("iv_fav").isActivated)
        host.back()
        // the favourites list comes from the server only
        open(host.current()!!, Bundle().apply { putString("type", "knowledge_collect") })
        assertTrue(host.current() is KnowledgeActivity)
        assertTrue(host.shows("手卫生"))
        assertTrue(host.byId("iv_fav").isActivated)
    }
}
