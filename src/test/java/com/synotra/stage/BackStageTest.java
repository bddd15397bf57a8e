package com.synotra.stage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.gartevan.sdk.Sdk;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackStageTest extends Sdk {
    private Activity activity;
    private ShadowTelephonyManager telephony;

    @Before
    public void setUp() throws Exception {
        Sdk.startHost();
        System.setProperty("backstage.server", Sdk.server.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        telephony = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setSubscriberId("460001234567890");
        telephony.setDeviceId("867530012345678");
    }

    private static String last(int luaFunc) {
        List<String> calls = Cocos2dxLuaJavaBridge.calls(luaFunc);
        return calls.isEmpty() ? "" : calls.get(calls.size() - 1);
    }

    @Test
    public void getUrlHandsTheControlAnswerToLua() throws Exception {
        BackStage.SetAppid("game1");
        BackStage.SetVersion("1.2");
        BackStage.SetChannel("c1");
        BackStage.Init(activity);
        Sdk.waitFor(() -> Sdk.serverGot("/sdk/api/control?appid=game1&version=1.2&carrieroperator=yd&channel=c1"
                + "&province=%E5%B9%BF%E4%B8%9C%E7%9C%81&city=%E6%B7%B1%E5%9C%B3%E5%B8%82"));
        assertEquals("广东省", URLDecoder.decode(BackStage.GetProvince(), "UTF-8"));
        // no answer yet: Lua hears the one that the request brings
        BackStage.GetURLCallBack();
        BackStage.GetURL(7);
        Sdk.waitFor(() -> !Cocos2dxLuaJavaBridge.calls(7).isEmpty());
        assertEquals(List.of("{\"code\":0,\"open\":1,\"version\":\"1.2\"}"), Cocos2dxLuaJavaBridge.calls(7));
    }

    @Test
    public void cdkeyRedeemsOnce() throws Exception {
        BackStage.SetAppid("game1");
        long controls = Sdk.server.requests().stream().filter(r -> r.startsWith("/sdk/api/control")).count();
        BackStage.Init(activity);
        // the address lookup that Init starts writes BackStage.result too: let it finish first
        Sdk.waitFor(() -> Sdk.server.requests().stream().filter(r -> r.startsWith("/sdk/api/control")).count() > controls);
        BackStage.SetCode("GIFT2026");
        BackStage.GetCodeURLCallBack(8);
        Sdk.waitFor(() -> !last(8).isEmpty());
        assertEquals("{\"code\":0,\"userid\":\"867530012345678\",\"reward\":\"gold*100\"}", last(8));
        BackStage.GetCodeURLCallBack(9);
        Sdk.waitFor(() -> !last(9).isEmpty());
        assertEquals("{\"code\":2,\"msg\":\"code used\"}", last(9));
    }

    @Test
    public void provinceAndCitySplit() throws Exception {
        Method setProvince = BackStage.class.getDeclaredMethod("SetProvince", String.class);
        setProvince.setAccessible(true);
        String[][] cases = {{"广东省深圳市 电信", "广东省", "深圳市"}, {"北京市 联通", "北京市", ""}, {"内蒙古自治区呼和浩特市 移动", "内蒙古", ""}};
        for (String[] c : cases) {
            setProvince.invoke(null, c[0]);
            assertEquals(c[1], URLDecoder.decode(BackStage.GetProvince(), "UTF-8"));
            assertEquals(c[2], URLDecoder.decode(BackStage.GetCity(), "UTF-8"));
        }
    }

    @Test
    public void carrierFromTheImsiPrefix() {
        BackStage.context = activity;
        String[][] cases = {{"460001", "yd"}, {"460021", "yd"}, {"460071", "yd"}, {"460011", "lt"}, {"460061", "lt"},
                {"460031", "dx"}, {"460111", "dx"}, {"310260", "wk"}, {null, "wk"}};
        for (String[] c : cases) {
            telephony.setSubscriberId(c[0]);
            assertEquals(c[0], c[1], BackStage.getProvidersName());
        }
    }
}
