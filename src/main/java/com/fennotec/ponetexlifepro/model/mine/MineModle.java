package com.fennotec.ponetexlifepro.model.mine;

/**
 * description:我的model层接口
 */

public interface MineModle {

    /**
     * Uploads the avatar image; a non-empty returned id is then passed to UdptePicId.
     */
    void ChangePic(String picContent, String picWidth, String picHeight);//头像改变
    /**
     * Submits an uploaded picture id as the new avatar.
     */
    void UdptePicId(String picid);//提交头像改变

    interface RankModle {//推广排行榜
        void selectRank(String rankType);
    }


    interface ShareModle {//我的好友
        void ShareList();
    }


    interface ExChangeShare {//兑换奖品
        /**
         * description:兑换奖品接口
         */
        void ExChangeRrizes();
        /**
         * description:按类型查询，返回结果码
         */
        void N_R_C(String type);
        /**
         * description:获取分享成功数
         */
        void SelectShareSuccCount();
    }


}
