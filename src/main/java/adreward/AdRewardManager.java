package adreward;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import api.ApiError;
import b5.RedPacketUser;
import callback.ResultCallback;
import model.RedItemDto;
import network.HttpRequest;
import network.UrlBuilder;

/**
 * The red-packet side of the backend: the user's red-packet account and the red-bag items.
 */
public class AdRewardManager {

    public static void fetchRedPacketUser(@NonNull ResultCallback<RedPacketUser> callback) {
        new HttpRequest(UrlBuilder.rewrite("https://backend.example/api/v1/red/user"), new JSONObject(), new HttpRequest.Callback() {
            @Override
            public void onSuccess(@NonNull Object result) {
                JSONObject obj = (JSONObject) result;
                callback.onSuccess(new RedPacketUser(obj.optLong("balance"), obj.optInt("level"), obj.optBoolean("isNew")));
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }
        }).get();
    }

    public static void fetchRedItemList(@NonNull ResultCallback<List<RedItemDto>> callback) {
        new HttpRequest(UrlBuilder.rewrite("https://backend.example/api/v1/red/items"), new JSONObject(), new HttpRequest.Callback() {
            @Override
            public void onSuccess(@NonNull Object result) {
                JSONArray array = ((JSONObject) result).optJSONArray("items");
                List<RedItemDto> items = new ArrayList<>();
                for (int i = 0; array != null && i < array.length(); i++) {
                    items.add(RedItemDto.parse(array.optJSONObject(i)));
                }
                callback.onSuccess(items);
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }
        }).get();
    }
}
