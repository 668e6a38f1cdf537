package com.fenvatec.biz_checkin_camp.model

import kotlinx.serialization.Serializable

/**
 * 排行榜数据
 */
@Serializable
data class RankingData(
    val continuousRank: Int,
    val continuousRanks: List<RankItem>,
    val cumulativeRank: Int,
    val cumulativeRanks: List<RankItem>,
    val cumulativeCheckTimes: Int,
    val continuousCheckTimes: Int
)
