/*
 * Declares the HTTP endpoints as a Retrofit interface. Every method returns an RxJava Observable
 * of BaseResponse wrapping its payload type; Object is used where the payload is not typed. Paths
 * are resolved against the Retrofit base URL. @FormUrlEncoded methods send FormBody fields, @Body
 * methods send an object serialized by the converter, and GET methods send only query parameters.
 * These three shapes are the cases OpenApiInterceptor tells apart when signing. aiDream and
 * getaAnswer add the header ResetConnectTimeout:60, which ResetTimeoutInterceptor reads to use
 * 60-second timeouts for those calls.
 */
package com.ixletro.basemodel.api;

import com.ixletro.basemodel.base.BaseResponse;
import com.ixletro.basemodel.bean.AnswerBean;
import com.ixletro.basemodel.bean.AnswerHistoryBean;
import com.ixletro.basemodel.bean.ConstellationDayDto;
import com.ixletro.basemodel.bean.CopyWritingModel;
import com.ixletro.basemodel.bean.DivinationModel;
import com.ixletro.basemodel.bean.DonationDto;
import com.ixletro.basemodel.bean.DreamModel;
import com.ixletro.basemodel.bean.ErrorLogBean;
import com.ixletro.basemodel.bean.GlobalSetModel;
import com.ixletro.basemodel.bean.HandSpeedBean;
import com.ixletro.basemodel.bean.LoginBean;
import com.ixletro.basemodel.bean.LoginRequest;
import com.ixletro.basemodel.bean.MBTIBean;
import com.ixletro.basemodel.bean.MbitClassBean;
import com.ixletro.basemodel.bean.MbitTypeDto;
import com.ixletro.basemodel.bean.MusicModel;
import com.ixletro.basemodel.bean.NameCheckModel;
import com.ixletro.basemodel.bean.OrderModel;
import com.ixletro.basemodel.bean.PayBean;
import com.ixletro.basemodel.bean.PayPackageModel;
import com.ixletro.basemodel.bean.RankBean;
import com.ixletro.basemodel.bean.ShengXiaoLoveBean;
import com.ixletro.basemodel.bean.ShengXiaoModel;
import com.ixletro.basemodel.bean.SkinSoundModel;
import com.ixletro.basemodel.bean.TalismanBean;
import com.ixletro.basemodel.bean.UpdateBean;
import com.ixletro.basemodel.bean.WishBean;
import com.ixletro.basemodel.bean.XingZuoLoveBean;
import com.ixletro.basemodel.bean.XueXingBean;
import com.ixletro.basemodel.bean.XueXingLoveBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface API {

    /**
     * 登录
     */
    @POST("v1/login")
    Observable<BaseResponse<LoginBean>> login(@Body LoginRequest loginRequest);

    /**
     * 游客登录
     */
    @POST("v1/temporaryLogin")
    Observable<BaseResponse<LoginBean>> temporaryLogin(@Body LoginRequest loginRequest);

    /**
     * 反馈
     *
     * @param content 内容
     * @param contact 手机号就可
     */
    @FormUrlEncoded
    @POST("v1/addFeedback")
    Observable<BaseResponse<Object>> addFeedback(
            @Field("content") String content,
            @Field("contact") String contact);


    /**
     * 上报广告错误日志
     *
     * @param ad_error_json 错误日志转JSON String
     */
    @POST("v1/addAdError")
    Observable<BaseResponse<Object>> addAdError(@Body ErrorLogBean ad_error_json);

    /**
     * 用户信息
     */
    @GET("v1/getUserInfo")
    Observable<BaseResponse<LoginBean>> getUserInfo();

    /**
     * 添加手速
     */
    @FormUrlEncoded
    @POST("v2/addHandSpeed")
    Observable<BaseResponse<HandSpeedBean>> addHandSpeed(
            @Field("clickNumSign") String clickNumSign);

    /**
     * 获取手速
     */
    @GET("v1/getHandSpeed")
    Observable<BaseResponse<HandSpeedBean>> getHandSpeed();

    /**
     * 手速排行
     */
    @FormUrlEncoded
    @POST("v1/getHandSpeedRank")
    Observable<BaseResponse<List<RankBean>>> getHandSpeedRank(
            @Field("type") int type);

    /**
     * The path has no version prefix, unlike the other endpoints, so it resolves directly under
     * the base URL. It has no parameters, so under OpenApiInterceptor its signature covers only
     * the timestamp.
     */
    @GET("checkUpdate")
    Observable<BaseResponse<UpdateBean>> checkUpdate();

    /**
     * 说出愿望
     */
    @FormUrlEncoded
    @POST("v1/addWish")
    Observable<BaseResponse<Object>> addWish(
            @Field("content") String content);

    /**
     * 添加好运
     */
    @FormUrlEncoded
    @POST("v1/addLuck")
    Observable<BaseResponse<Object>> addLuck(
            @Field("content") String content);

    /**
     * 注销
     */
    @GET("v1/logoff")
    Observable<BaseResponse<Object>> logoff();

    /**
     * MBTI列表
     */
    @FormUrlEncoded
    @POST("v1/getMbitList")
    Observable<BaseResponse<List<MBTIBean>>> getMbitList(
            @Field("type") int type);

    /**
     * MBTI分类
     */
    @GET("v1/getMbitClassift")
    Observable<BaseResponse<List<MbitClassBean>>> getMbitClassift();

    /**
     * MBTI列表详情
     */
    @FormUrlEncoded
    @POST("v1/getMbitListDes")
    Observable<BaseResponse<MbitTypeDto>> getMbitListDes(
            @Field("id") int id);

    /**
     * 姓名检测
     */
    @FormUrlEncoded
    @POST("v1/nameDetection")
    Observable<BaseResponse<NameCheckModel>> nameDetection(
            @Field("surname") String surname,
            @Field("name") String name
    );

    /**
     * 生肖
     */
    @FormUrlEncoded
    @POST("v1/shengXiaoDetails")
    Observable<BaseResponse<ShengXiaoModel>> shengXiaoDetails(
            @Field("sx") String sx
    );

    /**
     * 星座
     */
    @FormUrlEncoded
    @POST("v1/xingZuoDetails")
    Observable<BaseResponse<ShengXiaoModel>> xingZuoDetails(
            @Field("xz") String xz
    );

    /**
     * 姓氏
     */
    @FormUrlEncoded
    @POST("v1/surnameDetails")
    Observable<BaseResponse<ShengXiaoModel>> surnameDetails(
            @Field("surname") String surname
    );


    /**
     * 总排行
     */
    @GET("v1/getRankAll")
    Observable<BaseResponse<List<RankBean>>> getRankAll();

    /**
     * 每日排行 (省份)
     */
    @GET("v1/getProvinceRankDay")
    Observable<BaseResponse<List<RankBean>>> getProvinceRankDay();

    /**
     * 每日排行
     */
    @GET("v1/getRankDay")
    Observable<BaseResponse<List<RankBean>>> getRankDay();

    /**
     * 音乐配置
     */
    @GET("v1/getAllMusicList")
    Observable<BaseResponse<List<MusicModel>>> getMusicList();

    /**
     * 获得血型配置
     */
    @FormUrlEncoded
    @POST("v1/getBloodType")
    Observable<BaseResponse<XueXingBean>> getBloodType(
            @Field("xx") String xx
    );

    /**
     * 获得血型 在一起
     */
    @FormUrlEncoded
    @POST("v1/getBloodTypeLove")
    Observable<BaseResponse<XueXingLoveBean>> getBloodTypeLove(@Field("xx1") String xx1,
                                                               @Field("xx2") String xx2
    );

    /**
     * 获得生肖 在一起
     */
    @FormUrlEncoded
    @POST("v1/getSxLove")
    Observable<BaseResponse<ShengXiaoLoveBean>> getSxLove(@Field("sx1") String sx1,
                                                          @Field("sx2") String sx2
    );

    /**
     * Uses the v3 path. The payload type is written fully qualified but is the same
     * CopyWritingModel class that is imported above.
     */
    @GET("v3/getCopyWriting")
    Observable<BaseResponse<com.ixletro.basemodel.bean.CopyWritingModel>> getCopyWriting();

    /**
     * A GET without parameters, so under OpenApiInterceptor only the appended timestamp is signed
     * for it.
     */
    @GET("v1/getDivination")
    Observable<BaseResponse<DivinationModel>> getDivination();

    /**
     * 星座一起
     */
    @FormUrlEncoded
    @POST("v1/xingZuoLove")
    Observable<BaseResponse<XingZuoLoveBean>> xingZuoLove(@Field("xz1") String xz1,
                                                          @Field("xz2") String xz2
    );

    /**
     * 每日星座
     */
    @FormUrlEncoded
    @POST("v1/getConstellation")
    Observable<BaseResponse<ConstellationDayDto>> getConstellationDay(@Field("consName") String consName,
                                                                      @Field("type") String type
    );

    /**
     * 订单列表
     */
    @GET("v1/getOrder")
    Observable<BaseResponse<List<OrderModel>>> getOrder(@Query("orderType") int orderType
    );

    /**
     * 捐赠
     */
    @GET("v1/getDonation")
    Observable<BaseResponse<List<DonationDto>>> getDonation(
    );

    /**
     * 已解锁皮肤列表
     */
    @GET("v1/getUnlockSkin")
    Observable<BaseResponse<List<SkinSoundModel>>> getUnlockList();

    /**
     * 添加功德
     */
    @FormUrlEncoded
    @POST("v2/addMeritsVirtues")
    Observable<BaseResponse<Object>> addMeritsVirtues(
            @Field("num") String num
    );

    /**
     * 获取支付列表
     */
    @GET("v1/getPayListV2")
    Observable<BaseResponse<List<PayPackageModel>>> getPayList(
    );

    /**
     * The raw Map is serialized as a JSON object whose keys come entirely from the caller; nothing
     * here checks them. Under OpenApiInterceptor, its top-level scalar entries are signed, and
     * whole numbers that Gson reads back as Double are re-sent without the trailing .0. Nested
     * maps and lists are sent but not signed.
     */
    @POST("v1/appPayVipV2")
    Observable<BaseResponse<PayBean>> appPayVip(@Body Map map
    );

    /**
     * Same body shape and signing behaviour as appPayVip, but posted to v1/appPay.
     */
    @POST("v1/appPay")
    Observable<BaseResponse<PayBean>> getPay(@Body Map map
    );

    /**
     * 解锁皮肤
     */
    @FormUrlEncoded
    @POST("v1/unlockSkinV2")
    Observable<BaseResponse<Object>> unlockSkin(@Field("skinId") int productId,
                                                @Field("type") int productType,
                                                @Field("isGood") int isGood
    );

    /**
     * 愿望排行
     */
    @GET("v1/getWishRankAll")
    Observable<BaseResponse<List<RankBean>>> getWishRankAll(
    );

    /**
     * 添加休息时间
     */
    @FormUrlEncoded
    @POST("v2/addRestTime")
    Observable<BaseResponse<Object>> addRestTime(
            @Field("num") String num
    );

    /**
     * 休息时间排行
     */
    @GET("v1/getRestRankAll")
    Observable<BaseResponse<List<RankBean>>> getRestRankAll(
    );

    /**
     * 休息时间本周
     */
    @GET("v1/getRestRankWeek")
    Observable<BaseResponse<List<RankBean>>> getRestRankWeek(
    );

    /**
     * 本周时间
     */

    @GET("v1/getUserWeekTime")
    Observable<BaseResponse<Integer>> getUserWeekTime(
    );

    /**
     * 添加累计答案
     */
    @FormUrlEncoded
    @POST("v2/addAnswer")
    Observable<BaseResponse<Object>> addAnswer(
            @Field("type") int type
    );

    /**
     * AI圆梦
     */
    @Headers("ResetConnectTimeout:60") // AI接口超时时间60秒
    @FormUrlEncoded
    @POST("v1/aiDream")
    Observable<BaseResponse<AnswerBean>> aiDream(@Field("dream_id") String dreamId,
                                                 @Field("content") String content
    );

    /**
     * A GET without parameters that returns a list of AnswerHistoryBean; only the timestamp is
     * signed for it.
     */
    @GET("v1/getAnswerHistory")
    Observable<BaseResponse<List<AnswerHistoryBean>>> getAnswerHistory(
    );

    /**
     * 获取全部愿望
     */
    @GET("v1/getWishList")
    Observable<BaseResponse<List<WishBean>>> getWishList();

    /**
     * 滚动愿望列表
     */
    @GET("v1/rollWishList")
    Observable<BaseResponse<List<WishBean>>> rollWishList();

    /**
     * 删除AI答案
     */
    @FormUrlEncoded
    @POST("v1/delAnswer")
    Observable<BaseResponse<Object>> delAnswer(
            @Field("id") int id
    );

    /**
     * 添加愿望V2
     */
    @POST("v2/addWish")
    Observable<BaseResponse<Object>> addWishV2(@Body WishBean addWishRequest);

    /**
     * 全局配置
     */
    @GET("v2/getGlobalSet")
    Observable<BaseResponse<GlobalSetModel>> getGlobalSet();

    /**
     * 解签
     */
    @FormUrlEncoded
    @Headers("ResetConnectTimeout:60") // AI接口超时时间60秒
    @POST("v1/getaAnswer")
    Observable<BaseResponse<AnswerBean>> getaAnswer(@Field("content") String content);

    /**
     * 道具列表
     */
    @GET("v1/getTalismanList")
    Observable<BaseResponse<List<TalismanBean>>> getTalismanList();

    /**
     * 解签使用道具
     */
    @FormUrlEncoded
    @POST("v1/useTalisman")
    Observable<BaseResponse<String>> useTalisman(@Field("talismanId") int talismanId);

    /**
     * 解签使用道具中
     */
    @GET("v1/getTalismanIng")
    Observable<BaseResponse<TalismanBean>> getTalismanIng();

    /**
     * 切换道具中
     */
    @FormUrlEncoded
    @POST("v1/switchTalisman")
    Observable<BaseResponse<Object>> switchTalisman(@Field("talismanId") int talismanId);

    /**
     * 使用道具中
     */
    @FormUrlEncoded
    @POST("v1/startTalisman")
    Observable<BaseResponse<Object>> startTalisman(@Field("talismanId") int talismanId);

    /**
     * 实现愿望
     */
    @FormUrlEncoded
    @POST("v1/achieveWish")
    Observable<BaseResponse<Object>> achieveWish(@Field("id") int id);

    /**
     * 梦境分类列表
     */
    @FormUrlEncoded
    @POST("v1/getDreamClassifyList")
    Observable<BaseResponse<List<DreamModel>>> getDreamClassifyList(
            @Field("classify") String classify);

    /**
     * 梦境详情
     */
    @FormUrlEncoded
    @POST("v1/getDreamDetails")
    Observable<BaseResponse<DreamModel>> getDreamDetails(@Field("id") int id
    );
}
