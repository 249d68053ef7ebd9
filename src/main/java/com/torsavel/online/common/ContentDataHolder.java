package com.torsavel.online.common;

import java.util.Arrays;
import java.util.List;

public class ContentDataHolder {
    /**
     * The vtbType labels the seed in OneMainFragment.showList stores, in its order, each once.
     */
    public static List<String> getCategories() {
        return Arrays.asList("优美散文摘抄", "诗歌大全", "读后感范文", "心情日记", "短句文案", "初中英语作文",
                "大学英语作文", "英语作文范文", "英语句子", "英语美文", "金句赏析", "高中英语作文",
                "情感故事", "情感文章", "散文精选", "短文", "经典文案");
    }
}
