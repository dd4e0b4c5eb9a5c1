/*
 * Holds the shopping client's app-wide constants and one small helper that maps a thumbnail size
 * index to image-scaling query parameters. Every endpoint address is built by joining HOSTURL with
 * a path once, when the class is first initialized. The host therefore has to be chosen before
 * anything touches this class. Several endpoint strings end in "?" or "=", or already carry a
 * query, so the text a caller appends has to continue that query correctly. The message type
 * numbers and the two message arrays are kept in the same order, so each type value lines up with
 * one title and one icon.
 */
package com.altetra.base;

import com.altetra.R;

public class AppConfig {
	public final static boolean HAS_IMAGE = true;
	
	/**
	 * These are compile-time constant ints, so javac copies their values into any class that reads
	 * them, and changing one means recompiling those readers too.
	 */
	public final static int IMAGE_SCALE_1280 = 1280;
	public final static int IMAGE_SCALE_350 = 350;
	public final static int IMAGE_SCALE_250 = 250;
	public final static int IMAGE_SCALE_180 = 180;
	public final static int IMAGE_SCALE_100 = 100;
	
	/**
	 * Starts with "&", so it only works after a query that is already open; for example
	 * URL_IMAGE_SCALE + "42" + IMAGE_SCALE_FLAG gives HOSTURL +
	 * "/api/image/ScaleImage?id=42&scaleType=4&width=40&height=30".
	 */
	public final static String IMAGE_SCALE_FLAG = "&scaleType=4&width=40&height=30";
	// Maps a thumbnail size index to the image scale query parameters
	public static String getThumbnail(int scaleIndex) {
		// Starts empty, so any index without a case (0, 5 to 7, 9 and up, or negatives) returns
		// "", and appending the result leaves a URL unchanged.
		String t = "";
		switch (scaleIndex) {
		// Index 1 is the only case that asks for scaleType=3, while every other case uses 4; trace
		// getThumbnail(1) to get "&scaleType=3&width=1280&height=1280".
		case 1:
			t = "&scaleType=3&width=1280&height=1280";
			break;
		case 2:
			t = "&scaleType=4&width=300&height=300";
			break;
		// Trace: getThumbnail(3) skips cases 1 and 2, matches here, and returns
		// "&scaleType=4&width=250&height=250" because the break stops fall-through.
		case 3:
			t = "&scaleType=4&width=250&height=250";
			break;
		case 4:
			t = "&scaleType=4&width=180&height=180";
			break;
		// The indexes jump from 4 to 8, so a caller passing 5, 6 or 7 gets the empty default
		// rather than the nearest size.
		case 8:
			t = "&scaleType=4&width=100&height=100";
			break;
		default:
			break;
		}
		return t;
	}
	
	public final static String WX_appID = "YOUR_WX_APP_ID";
	public final static String QQ_appID = "YOUR_QQ_APP_ID";
	public final static String WB_appID = "YOUR_WB_APP_ID";
	/**
	 * A complete OAuth 2 redirect address on the Weibo API host; unlike the endpoints below it is
	 * not built from HOSTURL, so changing the host does not affect it.
	 */
	public final static String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
	
	/**
	 * Charset name given as a string, in the form that String and URL encoding methods in the
	 * standard library accept.
	 */
	public final static String ENCODING = "UTF-8";
	
	/**
	 * Read from the JVM system property "altetra.host" once, during class initialization, falling
	 * back to the given address when the property is unset. Because the field is static final,
	 * setting the property after the class has loaded has no effect for the rest of the process.
	 * The value has no trailing slash, which is why every path below begins with "/".
	 */
	public final static String HOSTURL = System.getProperty("altetra.host", "http://www.shop.example");

	/**
	 * Each endpoint below is a plain concatenation computed at class load, so these strings stay
	 * fixed for as long as the class is loaded.
	 */
	public final static String GET_ADDRESSLIST_URL = HOSTURL + "/api/customer/address/GetAddresses";
	public final static String GET_APP_VERSIONINFO_URL = HOSTURL + "/api/version/GetAppVersion";
	public final static String GET_BRANDLIST_URL = HOSTURL + "/api/base/brand/GetAllBrands";
	public final static String GET_BRAND_LIST_URL = HOSTURL + "/api/operation/GetFlagBrands";
	/**
	 * This address already carries pageSize=9999&pageNo=0, so any further parameter must be
	 * appended starting with "&", not "?".
	 */
	public final static String GET_CARTLIST_URL  = HOSTURL + "/api/item/cart/GetCart?pageSize=9999&pageNo=0";
	public final static String GET_CATEGORYLIST_URL = HOSTURL + "/api/item/category/GetAllCategories";
	/**
	 * Trailing comments such as "&columnId=" show the parameter a caller adds after the path; the
	 * path itself has no query yet.
	 */
	public final static String GET_COLUMN_ITEMLIST_URL = HOSTURL + "/api/franchisee/column/GetColumnItems";//&columnId=
	/**
	 * Ends with "?", so the first parameter goes straight after it with no separator, for example
	 * "itemId=4", and later ones follow with "&".
	 */
	public final static String GET_COMMENTLIST_BY_ITEMID_URL = HOSTURL + "/api/item/comment/GetComments?";//itemId=4&pageIndex=20&pageNo=0
	public final static String GET_CONSULTDETAIL_BY_ITEMID_URL = HOSTURL + "/api/item/consult/GetConsult";//itemId=4&consultId=3
	public final static String GET_CONSULTLIST_BY_COSTOMER_URL = HOSTURL + "/api/item/consult/GetCustomerConsults";//itemId=4&pageIndex=20&pageNo=0
	public final static String GET_CONSULTLIST_BY_ITEMID_URL = HOSTURL + "/api/item/consult/GetConsults?";//itemId=4&pageIndex=20&pageNo=0
	public final static String GET_COUNTRYLIST_URL = HOSTURL + "/api/base/area/GetAllCountries";
	public final static String GET_CQMAININFO_URL = HOSTURL + "/api/app/GetHomeInfo";
	public final static String GET_CUSTOMERINFO_URL = HOSTURL + "/api/customer/GetCustomer";
	public final static String GET_DATA_VERSIONINFO_URL = HOSTURL + "/api/version/GetVersions";
	public final static String GET_DEFAULT_ADDRESS_URL = HOSTURL + "/api/customer/address/GetDefaultAddress";
	public final static String GET_EXPIRED_COUPONLIST_URL = HOSTURL + "/api/customer/coupon/GetExpiredCoupons";
	public final static String GET_EXPRESSLIST_BY_ITEMIDS_URL = HOSTURL + "/api/item/freight/GetItemExpresses";//ids=2,5(多个商品id逗号分开)
	public final static String GET_EXPRESS_STATUSINFO_URL = HOSTURL + "/api/order/GetExpressStatusInfo";//订单id
	public final static String GET_FAVORLIST_URL = HOSTURL + "/api/customer/favorite/GetFavorites";
	public final static String GET_FAVOR_FRANCHISEE_LIST_URL = HOSTURL + "/api/franchisee/favorite/GetFavoritesA";
	public final static String GET_FRANCHISEES_DETAIL_URL = HOSTURL + "/api/franchisee/GetFranchiseeMainA";
	public final static String GET_FRANCHISEE_CATEGORY_LIST_URL = HOSTURL + "/api/franchisee/item/category/GetCategories";
	public final static String GET_FREIGHTTEMPLETLIST_URL = HOSTURL + "/api/franchisee/freight/GetFreightTempletsA";//&pageNo=0&pageSize=9999&id
	public final static String GET_GIFTCARD_URL = HOSTURL + "/api/operation/giftcard/GetGiftCard";
	public final static String GET_GROUPSERIES_LIST_URL = HOSTURL + "/api/item/series/GetGroupSeriesByTempletId";//&templetId=
	public final static String GET_ITEMDETAIL_URL = HOSTURL + "/api/item/GetItemA";//&key=
	public final static String GET_ITEMSTOCKS_URL = HOSTURL + "/api/item/GetStocks";//itemIds + seriesName1 + seriesName2
	public final static String GET_ITEMSTOCK_URL = HOSTURL + "/api/item/GetStock";
	public final static String GET_ITEM_BY_IDS_URL = HOSTURL + "/api/item/GetItemsByIds";//ids=1,43,634
	public final static String GET_ITEM_DESCRIPTION_URL = HOSTURL + "/api/item/GetDescription";//&id=
	public final static String GET_ITEM_LIST_BY_BRANDID_URL = HOSTURL + "/api/item/SearchItemsByBrand";
	public final static String GET_ITEM_MAXFREIGHT_URL = HOSTURL + "/api/franchisee/freight/GetItemMaxFreight";//&templetId=
	public final static String GET_LIMIT_ITEM_URL = HOSTURL + "/api/item/flag/GetLimitItems";
	public final static String GET_MAINFRANCHISEESLIST_URL = HOSTURL + "/api/operation/GetMainFranchisees";
	public final static String GET_MAININFO_URL = HOSTURL + "/api/operation/GetMainActivityA";//&cateId+brandId
	public final static String GET_MAIN_HOT_99_URL = HOSTURL + "/api/item/flag/GetHotItemIds";
	public final static String GET_MALL_INFO_URL = HOSTURL + "/api/base/mall/GetMall";//&id=
	public final static String GET_MESSAGELIST_URL = HOSTURL + "/api/message/GetMessages";//&pageNo=0&pageSize=20&type=1
	public final static String GET_MODIFYLEVELLIST_URL = HOSTURL + "/api/customer/level/GetAllLevels";
	public final static String GET_MYINFO_URL = HOSTURL + "/api/customer/PersonalCenter";
	public final static String GET_NEWLIST_URL = HOSTURL + "/api/item/flag/NewItems";
	public final static String GET_NEW_ITEM_URL = HOSTURL + "/api/item/flag/NewItemsA";
	public final static String GET_ORDERDETAIL_URL = HOSTURL + "/api/order/GetOrderDetailsA";
	public final static String GET_ORDERLIST_URL = HOSTURL + "/api/order/GetCustomerOrdersA";
	public final static String GET_ORDER_PAYMENT_INFO_URL = HOSTURL + "/api/order/GetOrderDetailsForPay";
	public final static String GET_RECOMMENDLIST_URL = HOSTURL + "/api/item/flag/RecommendItems";
	public final static String GET_SALEAFTER_EXCHANGE_ORDERDETAIL_URL = HOSTURL + "/api/order/exchange/GetExchange";
	public final static String GET_SALEAFTER_ORDERLIST_URL = HOSTURL + "/api/order/return/GetREOrders";
	public final static String GET_SALEAFTER_RETURN_ORDERDETAIL_URL = HOSTURL + "/api/order/return/GetReturnDetails";
	public final static String GET_SCORELOG_LIST_URL = HOSTURL + "/api/customer/score/GetScoreLogs";//+&pageNo=0&pageSize=20
	public final static String GET_SCORE_EXCHARGE_ROLE_URL = HOSTURL + "/api/operation/score2coupon/GetExchangeRules";
	/**
	 * Ends with "barcode=", so the raw barcode is appended directly as the value; characters that
	 * are reserved in a query string would have to be encoded first, for instance with ENCODING.
	 */
	public final static String GET_SEARCHLIST_BY_BARCODE_URL = HOSTURL + "/api/item/SearchItemByBarcodeA?barcode=";
	public final static String GET_SEARCHLIST_URL = HOSTURL + "/api/item/SearchItemA";
	public final static String GET_SEARCH_FRANCHISEE_LIST_URL = HOSTURL + "/api/franchisee/SearchFranchisee";//&key=&pageNo=0&pageSize=20
	public final static String GET_SERIES_LIST_URL = HOSTURL + "/api/item/series/GetSeriesByTempletId";//&templetId=
	public final static String GET_SHOPNEWLIST_URL = HOSTURL + "/api/item/flag/FranchiseeNewItems";
	public final static String GET_SHOPRECOMMENDLIST_URL = HOSTURL + "/api/item/flag/FranchiseeRecommendItems";
	public final static String GET_SPARE_CARD_TRADELIST_URL = HOSTURL + "/api/operation/cash/GetCashLogs";
	public final static String GET_SPARE_CASH_URL = HOSTURL + "/api/operation/cash/GetCashCard";
	/**
	 * Ends with "id=", so the subject id is appended directly after the path.
	 */
	public final static String GET_SUBJECT_URL= HOSTURL + "/api/operation/subject/getSubjectById?id=";
	public final static String GET_UNITLIST_URL = HOSTURL + "/api/base/unit/GetAllUnits";
	public final static String GET_UNREAD_NUM_URL = HOSTURL + "/api/message/GetNewMessageCounts";
	public final static String GET_UN_COUPONLIST_URL = HOSTURL + "/api/customer/coupon/GetUnUseCoupons";
	public final static String GET_USED_COUPONLIST_URL = HOSTURL + "/api/customer/coupon/GetUsedCoupons";
	public final static String POST_ADDADDRESS_URL = HOSTURL + "/api/customer/address/AddAddress";
	public final static String POST_ADDFAVOR_URL = HOSTURL + "/api/customer/favorite/AddItem";
	public final static String POST_ADD_CONSULT_URL = HOSTURL + "/api/item/consult/AddConsult";
	public final static String POST_ADD_FAVOR_FRANCHISEE_URL = HOSTURL + "/api/franchisee/favorite/AddFavorite";
	public final static String POST_ADD_FEEDBACK_URL = HOSTURL + "/api/operation/comment/AddComment";
	public final static String POST_ADD_PAYPAAWORD_URL = HOSTURL + "/api/operation/cash/GetCashLogs";
	public final static String POST_CANCEL_FAVOR_FRANCHISEE_URL = HOSTURL + "/api/franchisee/favorite/DeleteFavorite";
	public final static String POST_CHECK_PAYMENT_PASSWORD_URL = HOSTURL + "/api/customer/security/HasPayPassword";
	public final static String POST_COMMENT_URL = HOSTURL + "/api/order/AddComment";
	public final static String POST_DELADDRESS_URL = HOSTURL + "/api/customer/address/DeleteAddress";//&id=
	public final static String POST_DELCART_URL = HOSTURL + "/api/item/cart/DeleteItem";//&id=
	public final static String POST_DELFAVOR_URL = HOSTURL + "/api/customer/favorite/DeleteItem";//&id=
	public final static String POST_DEL_EXCHANGEORDER_URL = HOSTURL + "/api/order/return/DeleteExchangeOrder";
	public final static String POST_DEL_MESSAGE_URL = HOSTURL + "/api/message/DeleteMessage";
	public final static String POST_DEL_RETURNORDER_URL = HOSTURL + "/api/order/return/DeleteReturnOrder";
	/**
	 * The trailing comment lists loginName, password and token as the parameters this login
	 * address expects.
	 */
	public final static String POST_LOGIN_URL = HOSTURL + "/api/customer/security/Login";//&loginName=&password=&token=
	public final static String POST_MODADDRESS_URL = HOSTURL + "/api/customer/address/ModifyAddress";
	public final static String POST_MODCART_URL = HOSTURL + "/api/item/cart/ModifyItem";
	public final static String POST_MODIFYCUSTONERSEX_URL = HOSTURL + "/api/customer/ModifySex";
	public final static String POST_MODIFYHEAD_URL = HOSTURL + "/api/customer/ModifyHead";
	public final static String POST_MODIFYPASSWORD_URL = HOSTURL + "/api/customer/security/ModifyPassword";
	public final static String POST_MODMESSAGESTATUS_URL = HOSTURL + "/api/message/SetRead";
	public final static String POST_ORDER_ADD_URL = HOSTURL + "/api/order/SplitOrder";
	public final static String POST_ORDER_CANCEL_URL = HOSTURL + "/api/order/CancelOrder";//&id=
	public final static String POST_ORDER_DELIVERED_URL = HOSTURL + "/api/order/DeliveredOrder";//&id=
	public final static String POST_ORDER_DEL_URL = HOSTURL + "/api/order/DeleteOrder";
	public final static String POST_ORDER_PAYMENT_URL = HOSTURL + "/api/order/PayOrder";
	/**
	 * The trailing comment lists amount, cardNo and cardPassword as the parameters added to this
	 * deposit address.
	 */
	public final static String POST_RECHARGE_SPARE_CASH_URL = HOSTURL + "/api/operation/cash/Deposit";//amount=+&cardNo=+&cardPassword
	public final static String POST_REGISTER_URL = HOSTURL + "/api/customer/security/Register";
	public final static String POST_SALEAFTER_ADDEXCHANGE_URL = HOSTURL + "/api/order/exchange/AddExChangeOrder";
	public final static String POST_SALEAFTER_ADDRETURN_URL = HOSTURL + "/api/order/return/AddReturnOrder";
	public final static String POST_SALEAFTER_EXCHANGE_CANCEL_URL = HOSTURL + "/api/order/return/CancelExChangeOrder";//&id=
	public final static String POST_SALEAFTER_RETURN_CANCEL_URL = HOSTURL + "/api/order/return/CancelReturnOrder";//&id=
	public final static String POST_SCORE_EXCHARGE_URL = HOSTURL + "/api/operation/score2coupon/ExchangeCoupon";
	public final static String POST_SET_DEFAULT_ADDRESS_URL = HOSTURL + "/api/customer/address/SetAddressDefault";
	public final static String POST_SET_PAYMENT_PASSWORD_URL = HOSTURL + "/api/customer/security/ModifyPayPasswordW";
	public final static String POST_VERIFICATIONCODE_URL = HOSTURL + "/api/customer/security/GetVerificationCode";
	public final static String POST_VERIFY_PAYMENT_PASSWORD_URL = HOSTURL + "/api/customer/security/CheckPayPassword";
	/**
	 * The only endpoint here whose path is outside "/api"; it still sits under HOSTURL.
	 */
	public final static String POST_BINDPUSH_URL = HOSTURL + "/sms/smsServlet";
	public final static String POST_SET_PAYMENT_PASSWORD_WITH_LOGINPASSWORD_URL = HOSTURL+"/api/customer/security/CheckAndModifyPayPasswordW";
	/**
	 * This address and the next two end in "=", so an image or barcode identifier is appended
	 * directly, while the upload address after them takes no query.
	 */
	public final static String URL_IMAGE_BARCODE = HOSTURL + "/api/image/GetBarcodeImage?no=";
	public final static String URL_IMAGE_DOWNLOAD = HOSTURL + "/api/image/SourceImage?id=";
	public final static String URL_IMAGE_SCALE = HOSTURL + "/api/image/ScaleImage?id=";
	public final static String URL_IMAGE_UPLOAD = HOSTURL + "/api/image/Upload";
	
	/**
	 * Name strings for the disk cache location and the image cache tag, paired with the two flags
	 * that follow.
	 */
	public final static String DISK_CACHE_DIR = "klonb_disk";
	public final static String IMAGE_CACHE_TAG = "klonb_image";
	public final static boolean diskCacheEnabled = true;
	public final static boolean memoryCacheEnabled = true;
	
	/**
	 * Status codes: 1 means success, 0 means the call worked but returned nothing, and each
	 * negative value is a different failure. Because the values are distinct they can serve as
	 * switch labels, and a test such as "code < 0" selects every failure case.
	 */
	public final static int W_FAILED = -1;
	public final static int W_NO_DATA = 0;
	public final static int W_SUCCESS = 1;
	public final static int W_ERROR_NET = -2;
	public final static int W_SESSION_OUTTIME = -9;
	
	/**
	 * Milliseconds: 5 * 60 * 1000 = 300000, which is five minutes and fits comfortably in an int.
	 */
	public final static int AUTOLOGIN_CYCLE = 5 * 60 * 1000;
	
	/**
	 * Message type numbers run from 1 to 5, one per category, in the same order as the titles and
	 * icons below.
	 */
	public final static int MESSAGE_RECOMMEND=1;
	public final static int MESSAGE_ORDER=2;
	public final static int MESSAGE_PRODUCT=3;
	public final static int MESSAGE_SYSTEM=4;
	public final static int MESSAGE_OTHER=5;
	/**
	 * The five titles follow the order of the type constants, so the title for type t is at index
	 * t - 1; for example MESSAGE_ORDER = 2 maps to index 1, "订单提醒".
	 */
	public final static String[] MESSAGE_TITLE_ARRAY={"推荐消息","订单提醒","商品问答","系统通知","其他消息"};
	/**
	 * Drawable resource ids from the generated R class, in the same order as the titles, so one
	 * index selects a matching title and icon; adding a category means extending both arrays
	 * together.
	 */
	public final static int[] MESSAGE_ICON_ARRAY={R.drawable.icon_msg_recommend,R.drawable.icon_msg_order,R.drawable.icon_msg_product,R.drawable.icon_msg_system,R.drawable.icon_msg_other};
		
}
