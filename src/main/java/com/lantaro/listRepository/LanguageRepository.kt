/*
 * Holds the fixed table of languages offered for selection. Each entry pairs a language-region tag
 * with an English display name and a drawable resource id. The tags are written in the form that
 * Locale.forLanguageTag parses, which is the call applyLanguageTag uses to set a speech engine's
 * language. Nothing here loads or checks the drawables. Each LanguageRepository instance builds
 * the list once, and it is read-only afterwards.
 */
package com.lantaro.listRepository

import com.lantaro.pronounce.accurate.R

/**
 * Lang is a data class, so two entries are equal when code, name and image id all match. The image
 * field is a compile-time R.drawable id, not a loaded image, and it need not be unique.
 */
class LanguageRepository {
    // List of Language (Language Code + Language name + Image Reference)
    data class Lang(
        val code: String,
        val language: String,
        val image: Int
    )

    /**
     * The list has 91 entries and keeps its written order, so inserting one shifts the index of
     * every later entry. Codes are unique, but images are not: Marathi reuses the Hindi drawable
     * ic_hi. Drawable names do not always follow the code; for example, fil-PH uses ic_tl and
     * ps-AF uses ic_af, so a drawable cannot be worked out from a code. Some tags carry
     * three-letter language subtags such as ceb, fil and haw, which Locale.forLanguageTag accepts.
     */
    val languages = listOf(
        Lang("sq-AL", "Albanian", R.drawable.ic_sq),
        Lang("am-ET", "Amharic", R.drawable.ic_am),
        Lang("ar-SA", "Arabic", R.drawable.ic_ara),
        Lang("hy-AM", "Armenian", R.drawable.ic_hy),
        Lang("az-AZ", "Azerbaijani", R.drawable.ic_az),
        Lang("eu-ES", "Basque", R.drawable.ic_eu),
        Lang("be-BY", "Belarusian", R.drawable.ic_be),
        Lang("bn-BD", "Bengali", R.drawable.ic_ban),
        Lang("bs-BA", "Bosnian", R.drawable.ic_bs),
        Lang("bg-BG", "Bulgarian", R.drawable.ic_bg),
        Lang("ca-ES", "Catalan", R.drawable.ic_ca),
        Lang("ceb-PH", "Cebuano", R.drawable.ic_ceb),
        Lang("ny-MW", "Chichewa", R.drawable.ic_ny),
        Lang("zh-CN", "Chinese (Simplified)", R.drawable.ic_zh_cn),
        Lang("zh-TW", "Chinese (Traditional)", R.drawable.ic_zh_tw),
        Lang("co-FR", "Corsican", R.drawable.ic_co),
        Lang("hr-HR", "Croatian", R.drawable.ic_hr),
        Lang("cs-CZ", "Czech", R.drawable.ic_cs),
        Lang("da-DK", "Danish", R.drawable.ic_da),
        Lang("nl-NL", "Dutch", R.drawable.ic_nl),
        Lang("en-US", "English", R.drawable.ic_en),
        Lang("et-EE", "Estonian", R.drawable.ic_et),
        Lang("fil-PH", "Filipino", R.drawable.ic_tl),
        Lang("fi-FI", "Finnish", R.drawable.ic_fi),
        Lang("fr-FR", "French", R.drawable.ic_fr),
        Lang("fy-NL", "Frisian", R.drawable.ic_fy),
        Lang("gl-ES", "Galician", R.drawable.ic_gl),
        Lang("ka-GE", "Georgian", R.drawable.ic_ka),
        Lang("de-DE", "German", R.drawable.ic_de),
        Lang("el-GR", "Greek", R.drawable.ic_el),
        Lang("gu-IN", "Gujarati", R.drawable.ic_gu),
        Lang("ht-HT", "Haitian Creole", R.drawable.ic_ht),
        Lang("ha-NG", "Hausa", R.drawable.ic_ha),
        Lang("haw-US", "Hawaiian", R.drawable.ic_haw),
        Lang("he-IL", "Hebrew", R.drawable.ic_he),
        Lang("hi-IN", "Hindi", R.drawable.ic_hi),
        Lang("hu-HU", "Hungarian", R.drawable.ic_hu),
        Lang("is-IS", "Icelandic", R.drawable.ic_is),
        Lang("ig-NG", "Igbo", R.drawable.ic_ig),
        Lang("id-ID", "Indonesian", R.drawable.ic_id),
        Lang("ga-IE", "Irish", R.drawable.ic_ga),
        Lang("it-IT", "Italian", R.drawable.ic_it),
        Lang("ja-JP", "Japanese", R.drawable.ic_ja),
        Lang("jv-ID", "Javanese", R.drawable.ic_jv),
        Lang("kn-IN", "Kannada", R.drawable.ic_kn),
        Lang("kk-KZ", "Kazakh", R.drawable.ic_kk),
        Lang("km-KH", "Khmer", R.drawable.ic_km),
        Lang("ko-KR", "Korean", R.drawable.ic_ko),
        Lang("ku-IQ", "Kurdish (Kurmanji)", R.drawable.ic_ku),
        Lang("ky-KG", "Kyrgyz", R.drawable.ic_ky),
        Lang("lo-LA", "Lao", R.drawable.ic_lo),
        Lang("lv-LV", "Latvian", R.drawable.ic_lv),
        Lang("lt-LT", "Lithuanian", R.drawable.ic_lt),
        Lang("mk-MK", "Macedonian", R.drawable.ic_mk),
        Lang("ms-MY", "Malay", R.drawable.ic_ms),
        Lang("ml-IN", "Malayalam", R.drawable.ic_ml),
        Lang("mt-MT", "Maltese", R.drawable.ic_mt),
        Lang("mr-IN", "Marathi", R.drawable.ic_hi),                 //no image of this Country
        Lang("mn-MN", "Mongolian", R.drawable.ic_mn),
        Lang("my-MM", "Myanmar (Burmese)", R.drawable.ic_my),
        Lang("ne-NP", "Nepali", R.drawable.ic_nepal_),
        Lang("no-NO", "Norwegian", R.drawable.ic_no),
        Lang("or-IN", "Odia (Oriya)", R.drawable.ic_or),
        Lang("fa-IR", "Persian", R.drawable.ic_fa),
        Lang("ps-AF", "Pashto", R.drawable.ic_af),
        Lang("pl-PL", "Polish", R.drawable.ic_pl),
        Lang("pt-PT", "Portuguese", R.drawable.ic_pt),
        Lang("pa-IN", "Punjabi", R.drawable.ic_pa),
        Lang("ro-RO", "Romanian", R.drawable.ic_ro),
        Lang("ru-RU", "Russian", R.drawable.ic_ru),
        Lang("sr-RS", "Serbian", R.drawable.ic_sr),
        Lang("si-LK", "Sinhala", R.drawable.ic_si),
        Lang("sk-SK", "Slovak", R.drawable.ic_sk),
        Lang("sl-SI", "Slovenian", R.drawable.ic_sl),
        Lang("so-SO", "Somali", R.drawable.ic_so),
        Lang("es-ES", "Spanish", R.drawable.ic_es),
        Lang("su-ID", "Sundanese", R.drawable.ic_su),
        Lang("sw-KE", "Swahili", R.drawable.ic_sw),
        Lang("sv-SE", "Swedish", R.drawable.ic_sv),
        Lang("ta-IN", "Tamil", R.drawable.ic_ta),
        Lang("te-IN", "Telugu", R.drawable.ic_te),
        Lang("th-TH", "Thai", R.drawable.ic_th),
        Lang("tr-TR", "Turkish", R.drawable.ic_tr),
        Lang("uk-UA", "Ukrainian", R.drawable.ic_uk),
        Lang("ur-PK", "Urdu", R.drawable.ic_ur),
        Lang("uz-UZ", "Uzbek", R.drawable.ic_uz),
        Lang("vi-VN", "Vietnamese", R.drawable.ic_vi),
        Lang("cy-GB", "Welsh", R.drawable.ic_cy),
        Lang("xh-ZA", "Xhosa", R.drawable.ic_xh),
        Lang("yo-NG", "Yoruba", R.drawable.ic_yo),
        Lang("zu-ZA", "Zulu", R.drawable.ic_zu)
    )


}
