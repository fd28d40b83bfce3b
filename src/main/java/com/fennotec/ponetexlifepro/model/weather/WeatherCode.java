/*
 * Lists weather condition codes as int constants grouped by hundreds: the 100s, 200s, 300s, 400s,
 * 500s, and 900, 901 and 999. The class has no methods, so it only supplies names; every value
 * here equals a constant in WeatherCodeConstant, which is where the icon mapping lives, so values
 * from either class can be compared directly.
 */
package com.fennotec.ponetexlifepro.model.weather;

public class WeatherCode {
    /**
     * The 200 group runs 200 through 213 with no gaps.
     */
    public static final int youfeng = 200;//有风
    public static final int pingjing = 201;//平静
    public static final int weifeng = 202;//微风
    public static final int hefeng = 203;//和风
    public static final int qingfeng = 204;//清风
    public static final int qiangfeng = 205;//强风
    public static final int jifeng = 206;//疾风
    public static final int dafeng = 207;//大风
    public static final int liefeng = 208;//烈风
    public static final int fengbao = 209;//风暴
    public static final int kbfeng = 210;//狂暴风
    public static final int jfeng = 211;//飓风
    public static final int longjf = 212;//龙卷风
    public static final int reidfb = 213;//热带风暴

    /**
     * The 300 group runs 300 through 313 with no gaps.
     */
    public static final int zhengyu = 300;//阵雨
    public static final int qzhengyu = 301;//强阵雨
    public static final int leizyu = 302;//雷阵雨
    public static final int qleizy = 303;//强雷阵雨
    public static final int leizyubanbb = 304;
    public static final int xiaoyu = 305;//小雨
    public static final int zhongyu = 306;
    public static final int dayu = 307;
    public static final int jdqiangyu = 308;
    public static final int xiyu = 309;
    public static final int baoyu = 310;
    public static final int daby = 311;
    public static final int tedaby = 312;
    public static final int dongyu = 313;

    public static final int xiaoxue = 400;//小雪
    public static final int zhongxue = 401;
    public static final int daxue = 402;
    public static final int baoxue = 403;
    public static final int yujxue = 404;
    public static final int yxtian = 405;
    public static final int zyjiaxue = 406;
    public static final int zhengxue = 407;

    /**
     * The 500 group skips 505, so a reading of 505 matches no constant here, and
     * WeatherCodeConstant.inintWeatherIcon returns 0 for it.
     */
    public static final int bowu = 500;//薄雾
    public static final int wu = 501;
    public static final int mai = 502;
    public static final int yangsha = 503;
    public static final int fucheng = 504;
    public static final int huoshanhui = 506;
    public static final int shachengb = 507;
    public static final int qshacenb = 508;

    public static final int re = 900;//热
    public static final int leng = 901;//冷
    public static final int nkonwe = 999;//未知


    /**
     * Declared after the other groups and out of numeric order (102 before 101); declaration order
     * has no effect on the values.
     */
    public static final int qing = 100;//晴
    public static final int shaoyun = 102;
    public static final int duoyun = 101;//多云
    public static final int qjduoyun = 103;//晴间多云
    public static final int yin = 104;//阴
}
