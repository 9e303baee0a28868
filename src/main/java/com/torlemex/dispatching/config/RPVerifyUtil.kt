/*
 * Maps a verification result code, passed as text, to a Chinese message for display; codes
 * matching no branch give an empty string.
 */
package com.torlemex.dispatching.config

object RPVerifyUtil {

    fun codeToErrorString(code: String?): String {
        // Empty text becomes 0 and null or non-numeric text becomes null; neither matches a
        // branch, so both end in else.
        val codeNum = if (code?.isEmpty() == true) {
            0
        } else {
            code?.toIntOrNull()
        }
        var err = "认证失败，非本人操作"
        when (codeNum) {
            1 -> err = "认证通过"
            in 2..12 -> err = "认证不通过"
            -1 -> err = "认证取消"
            -10 -> err = "当前设备无法使用摄像头"
            -20, -40, -50, -10000 -> err = "认证失败，请联系客服"
            -30 -> err = "网络链接错误"
            3001 -> err = "认证超时，请重新认证"
            3101 -> err = "认证失败，用户姓名身份证实名校验不匹配"
            in 3102..3103 -> err = "认证失败，实名校验身份证号不存在"
            3104 -> err = "认证已通过，请勿重复提交"
            3203 -> err = "认证失败，当前设备不支持刷脸"
            3204, 3206 -> err = "认证失败，非本人操作"
            else -> err = ""
        }
        return err
    }
}
