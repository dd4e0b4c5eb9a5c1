/*
 * A customer profile, either read from KJSON or created bare from an account name.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;

// 客户信息
public class CustomerVO extends BaseVO {
	private static final long serialVersionUID = 1L;
	public String id; // 编号
	public String idCard; // 身份证号
	public String name; // 姓名
	public String nickName; // 昵称/游客名
	public int sex; // 性别
	public String headId; // 头像
	public String tel; // 手机号
	public String email; // 邮箱
	public String areaId; // 城市区域ID
	public String levelId; // 客户级别编号
	public int score; // 积分

	public CustomerVO(KJSON jo) {
		this.id = jo.getString("id");
		this.idCard = jo.getString("idCard");
		this.name = jo.getString("name");
		// The nickName field is read from the all-lowercase nickname key.
		this.nickName = jo.getString("nickname");
		this.sex = jo.getInt("sex");
		this.headId = jo.getString("headId");
		this.tel = jo.getString("tel");
		this.email = jo.getString("email");
		this.levelId = jo.getString("levelId");
		this.score = jo.getInt("score");
	}

	// 构造函数，仅设置账号名
	public CustomerVO(String account) {
		// The account text goes into name, and every other field keeps its default.
		this.name = account;
	}
}
