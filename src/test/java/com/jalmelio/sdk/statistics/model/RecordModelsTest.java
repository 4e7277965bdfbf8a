/*
 * Checks each listed statistics model end to end. A protobuf model's bytes must parse through its
 * proto's Data class with the model's act and a filled base. A JSON model's bytes must hold a
 * content array and a base object. Every model reported through MxStatManager must reach a local
 * StatServer tagged with its ser type. Models are built by reflection from the two tables, so a
 * new model needs only a new row. The SDK is reset and initialised before each test, and a started
 * server is stopped after it.
 */
package com.jalmelio.sdk.statistics.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.jalmelio.sdk.statistics.IStatModel;
import com.jalmelio.sdk.statistics.MxStatManager;
import com.jalmelio.sdk.statistics.StatTestSupport;
import com.jalmelio.sdk.statistics.pb.BaseProto;
import com.jalmelio.sdk.statistics.utils.EnumUtil.SerType;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import statserver.StatServer;

@RunWith(RobolectricTestRunner.class)
public class RecordModelsTest {
    /**
     * Prefix for the proto classes. Each row's proto name plus $Data names the message class that
     * is looked up by reflection.
     */
    private static final String PB = "com.jalmelio.sdk.statistics.pb.";

    /** Each protobuf model, the proto that parses it, and the ser type the server decodes it by. */
    private static final Object[][] PB_MODELS = {
        {ActiveGlobalPbModel.class, "ActiveGlobalProto", SerType.active_global_pb},
        {ActivePbModel.class, "ActiveProto", SerType.active_pb},
        {ActiveServiceGolbalPbModel.class, "ActiveServiceGlobalProto", SerType.active_service_global_pb},
        {ActiveServicePbModel.class, "ActiveServiceProto", SerType.active_service_pb},
        {AllAppsPbModel.class, "AllAppsProto", SerType.allapps_pb},
        {AppFolderDisappearPbModel.class, "AppFolderDisappearProto", SerType.app_foloder_disappear_pb},
        {AppFolderMovePbModel.class, "AppFolderMoveProto", SerType.app_foloder_move_pb},
        {AppFolderRenamePbModel.class, "AppFolderRenameProto", SerType.app_foloder_rename_pb},
        {AppHidePbModel.class, "AppHideProto", SerType.app_hide_pb},
        {AppMovePbModel.class, "AppMoveProto", SerType.app_move_pb},
        {BrowserPbModel.class, "BrowserModelProto", SerType.b_manager_pb},
        {ErrorInfoPbModel.class, "ErrorInfoProto", SerType.crash_pb},
        {FolderPbModel.class, "FolderModelProto", SerType.f_manager_pb},
        {ImageLoadPbModel.class, "ImageLoadProto", SerType.image_load_pb},
        {LayoutPbModel.class, "LayoutProto", SerType.layout_pb},
        {OpenAppPbModel.class, "OpenAppProto", SerType.openapp_pb},
        {OpenAppT9PbModel.class, "OpenAppT9Proto", SerType.openapp_t9_pb},
        {OpenFolderPbModel.class, "OpenFolderProto", SerType.openfolder_pb},
        {SdlManagerPbModel.class, "SdlManagerProto", SerType.sdlmanager_pb},
        {SearchPbModel.class, "SearchModelProto", SerType.s_manager_pb},
        {SpeedupPbModel.class, "SpeedupModelProto", SerType.up_manager_pb},
        {ThemeDownPbModel.class, "ThemeDownProto", SerType.theme_down_pb},
        {ThemeLockPbModel.class, "ThemeLockProto", SerType.th_v_manager_pb},
        {ThemePbModel.class, "ThemeModelProto", SerType.th_manager_pb},
        {VLockerPbModel.class, "VLockModelProto", SerType.v_manager_pb},
        {WeatherLPbModel.class, "WeatherLModelProto", SerType.wl_manager_pb},
        {WeatherVPbModel.class, "WeatherVModelProto", SerType.wv_manager_pb},
    };

    /**
     * Each of these is expected to report SerType.json, and the server test expects all of them to
     * arrive with ser=0.
     */
    private static final Class<?>[] JSON_MODELS = {
        ActiveGlobalJsonModel.class, ActiveJsonModel.class, ActiveLauncherThemeJsonModel.class,
        CustomEventJsonModel.class,
    };

    private StatServer server;

    @Before
    public void setUp() throws Exception {
        StatTestSupport.resetSdk();
        MxStatManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Reads a declared field by reflection, bypassing private access. Only fields declared on the
     * object's own class are found, not inherited ones.
     */
    private static Object field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    @Test
    public void protobufModelsParseBackWithTheirContentAndBase() throws Exception {
        for (Object[] row : PB_MODELS) {
            IStatModel model = (IStatModel) ((Class<?>) row[0]).getDeclaredConstructor().newInstance();
            String name = model.getClass().getSimpleName();
            byte[] bytes = model.getSerData();
            assertNotNull(name, bytes);

            // Calls the static parseFrom(byte[]) on the proto's nested Data class. If the bytes do
            // not parse, invoke throws and the test fails on that model.
            Object data = Class.forName(PB + row[1] + "$Data").getMethod("parseFrom", byte[].class).invoke(null, bytes);
            assertEquals(name, field(model, "act"), field(field(data, "content"), "act"));
            BaseProto.Base base = (BaseProto.Base) field(data, "base");
            // The base must carry the Robolectric Build.MODEL, version 1.0 and child "official".
            assertEquals(name, Build.MODEL, base.model);
            assertEquals(name, "1.0", base.ver);
            assertEquals(name, "official", base.child);
            assertEquals(name, ((SerType) row[2]).getValue(), model.getSerType());
            // The verify info must end with the same timestamp that the base carries.
            assertTrue(name + " " + model.getVerifyInfo(),
                    model.getVerifyInfo().endsWith("&timestamp=" + base.timestamp + "&ver=1.0"));
        }
    }

    @Test
    public void jsonModelsCarryTheirContentAndBase() throws Exception {
        for (Class<?> type : JSON_MODELS) {
            IStatModel model = (IStatModel) type.getDeclaredConstructor().newInstance();
            // JSON models serialize to UTF-8 text: a content array whose first entry carries the
            // act, plus a base object.
            JSONObject json = new JSONObject(new String(model.getSerData(), StandardCharsets.UTF_8));
            JSONObject content = json.getJSONArray("content").getJSONObject(0);
            assertEquals(type.getSimpleName(), field(model, "act"), content.getString("act"));
            JSONObject base = json.getJSONObject("base");
            assertEquals(Build.MODEL, base.getString("model"));
            // The base records the display as width x height; these tests run on a 320x470 screen.
            assertEquals("320x470", base.getString("display"));
            assertEquals(SerType.json.getValue(), model.getSerType());
            assertTrue(model.getVerifyInfo(), model.getVerifyInfo().endsWith("&ver=1.0"));
        }
    }

    @Test
    public void aCustomEventSendsTheCalcItIsGiven() throws Exception {
        CustomEventJsonModel model = new CustomEventJsonModel();
        // calc is set on the field after construction and must come through unchanged in the
        // content entry.
        model.calc = "sum";
        JSONObject json = new JSONObject(new String(model.getSerData(), StandardCharsets.UTF_8));
        assertEquals("sum", json.getJSONArray("content").getJSONObject(0).getString("calc"));
    }

    @Test
    public void everyModelReachesTheServerWithItsSerType() throws Exception {
        // Listens on the default port; its records queue gets one line for each record the SDK
        // posts.
        server = new StatServer(StatServer.DEFAULT_PORT);
        for (Object[] row : PB_MODELS) {
            MxStatManager.getInstance().report((IStatModel) ((Class<?>) row[0]).getDeclaredConstructor().newInstance());
        }
        for (Class<?> type : JSON_MODELS) {
            MxStatManager.getInstance().report((IStatModel) type.getDeclaredConstructor().newInstance());
        }
        // Lets the reports queued by report() finish before the queue is polled.
        StatTestSupport.drain();

        for (Object[] row : PB_MODELS) {
            // Records are expected in report order, protobuf rows first. poll waits up to five
            // seconds and returns null on timeout, which fails the test.
            String record = server.records.poll(5, TimeUnit.SECONDS);
            // cache=0 shows that the record was posted directly rather than replayed from the disk
            // cache.
            assertTrue(record, record.startsWith("record ser=" + ((SerType) row[2]).getValue() + " cache=0 "));
        }
        for (int i = 0; i < JSON_MODELS.length; i++) {
            assertTrue(server.records.poll(5, TimeUnit.SECONDS).startsWith("record ser=0 cache=0 "));
        }
    }
}
