/*
 * Wraps the goods list, empty by default; each item's score and stock are Ints that default to
 * zero.
 */
package com.norretra.xzap.bean

/** 积分商城商品列表 */
class GetGoodsListBean {
    var goodsList: List<Goods> = emptyList()

    class Goods {
        var id: String = ""
        var name: String = ""
        var score: Int = 0
        var stock: Int = 0
    }
}
