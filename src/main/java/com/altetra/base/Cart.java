/*
 * Keeps a shopping cart grouped by shop and tracks which cart lines the user has selected. Lines
 * loaded from the server are grouped by franchiseeId in shopCartMap, and that map is flattened
 * into a display list with a header entry per shop. The selected lines are held by id, with a
 * per-shop count of selected lines kept beside them. Modify, delete and load requests each run as
 * their own AsyncTask, and every result is posted to the Handler passed most recently. After a
 * load, delLocal and modifyLocal edit the loaded list and rebuild the grouping and the display
 * list without a network round trip.
 */
package com.altetra.base;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.altetra.model.CartVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Cart {
	
	/**
	 * The last list received from the server; delLocal, modifyLocal and isAllSlected read it, and
	 * stay inactive until a load has set it.
	 */
	private ArrayList<CartVO> orgVoList;
	private HashMap<String, ArrayList<CartVO>> shopCartMap = new HashMap<String, ArrayList<CartVO>>();
	/**
	 * Selected lines keyed by line id, so selecting the same line twice stores it once.
	 */
	private HashMap<String, CartVO> selectCartMap = new HashMap<String,CartVO>();
	/**
	 * Number of selected lines per franchiseeId, kept in step with selectCartMap so that
	 * getSelectResultInShop can compare it with the shop's line count.
	 */
	private HashMap<String , Integer> selectNumMap = new HashMap<String,Integer>();
	private ArrayList<CartVO> voListOrdered = new ArrayList<CartVO>();
	
	private ModifyCartTask modifyTask;
	private DelCartTask delTask;
	private GetCartTask getTask;
	/**
	 * Shared by all three tasks: a later call replaces it, so results of a task still running go
	 * to the newer handler.
	 */
	private Handler mHandler;
	
	public Cart(Context context){
		
	}
	
	public HashMap<String, ArrayList<CartVO>> getShopCartMap(){
		return shopCartMap;
	}
	
	private void putCartToMap(String key,CartVO cartvo){
		ArrayList<CartVO> tempCartList;
		if(shopCartMap.containsKey(key))
			tempCartList = shopCartMap.get(key);
		else
			tempCartList = new ArrayList<CartVO>();
		tempCartList.add(cartvo);
		shopCartMap.put(key, tempCartList);
	}
	
	private int getNumByFranchiseeId(String franchiseeId){
		ArrayList<CartVO> tempCartList = shopCartMap.get(franchiseeId);
		if(tempCartList == null)
			return 0;
		return tempCartList.size();
	}
	
	public ArrayList<CartVO> getDisplayList(){
		return voListOrdered;
	}
	
	/**
	 * Flattens shopCartMap into rows: for each shop, a header built from its first line's
	 * franchiseeId and shopName, followed by all its lines. Shops appear in HashMap iteration
	 * order, not load order. Every list in the map holds at least one line, because putCartToMap
	 * creates a list only when adding to it, so get(0) is safe.
	 */
	private void makeOrderList(){
		voListOrdered.clear();
		Iterator<String> keysIterator = shopCartMap.keySet().iterator();
		while(keysIterator.hasNext()){
			String key = keysIterator.next();
			ArrayList<CartVO> keyArray = shopCartMap.get(key);
			CartVO temp = keyArray.get(0);
			voListOrdered.add(new CartVO(temp.franchiseeId, temp.shopName));
			voListOrdered.addAll(keyArray);
		}
	}
	
    public int getAllSlectedNum() {
        return selectCartMap.isEmpty() ? 0 : selectCartMap.size();
    }
	
	public void addToSelectMap(CartVO cartvo){
		// put returns null only when the id was not selected before, so a repeated selection
		// leaves the shop count unchanged.
		if(selectCartMap.put(cartvo.id, cartvo) == null)
			changeSelectNum(cartvo.franchiseeId, 1);
	}
	
	public void removeFromSelectMap(CartVO cartvo){
		if(selectCartMap.containsKey(cartvo.id)){
			selectCartMap.remove(cartvo.id);
			changeSelectNum(cartvo.franchiseeId,-1);
		}
	}
	
	public boolean isSelectedById(String id){
		return selectCartMap.containsKey(id);
	}
	
	/**
	 * Returns -1 when no line of the shop is selected, 1 when all are, and 0 for a partial
	 * selection; for example, a shop with 3 lines and 2 selected gives 0.
	 */
	public int getSelectResultInShop(String franchiseeId){
		int result;
		int selectedNum = getSelectNumByFranchiseeId(franchiseeId);
		if(selectedNum == 0)
			result = -1;
		else{
			int totalCart = getNumByFranchiseeId(franchiseeId);
			if(selectedNum == totalCart)
				result = 1;
			else
				result = 0;
		}
		return result;
	}
	
	/**
	 * A shop not yet in selectNumMap is stored as 1, its first selected line; otherwise flag is
	 * added and the result is floored at 0, so 2 with flag -1 gives 1.
	 */
	public void changeSelectNum(String key,int flag){
		int num = 1;
		if(selectNumMap.containsKey(key)){
			num = getSelectNumByFranchiseeId(key)+flag;
			if(num < 0) num = 0;
		}
		selectNumMap.put(key,num);
	}
	
	public int getSelectNumByFranchiseeId(String key){
		if(selectNumMap.containsKey(key)){
			return selectNumMap.get(key);
		}else
			return 0;
	}
	
	public void putFranchiseeToSelectNum(String franchiseeId,ArrayList<CartVO> childList){
		if(childList!=null && !childList.isEmpty()){
			for(CartVO cart:childList){
				addToSelectMap(cart);
			}
		}
	}
	
	public void removeFranchiseeFromSelectNum(String franchiseeId,ArrayList<CartVO> childList){
		if(childList!=null && !childList.isEmpty()){
			for(CartVO cart:childList){
				removeFromSelectMap(cart);
			}
		}
	}
	
	/**
	 * Searches the display list by id and returns that line's amount, or -1 when no line has this
	 * id.
	 */
	public float getItemCountByID(String itemID) {
		float amount = -1.0f;
		int count = voListOrdered.size();
		CartVO vo;
		for (int i = 0; i < count; i++) {
			vo = voListOrdered.get(i);
			if (!S.blank(vo.id)) {
				if (vo.id.equals(itemID)) {
					amount = vo.amount;
					break;
				}
			}
		}
		return amount;
	}
	
    public float getTotal() {
		float total=0f;
		int count=voListOrdered.size();
		CartVO vo;
		for(int i=0;i<count;i++){
			vo=voListOrdered.get(i);
			// Only entries with a non-blank id are counted, so rows without an id add nothing to
			// the total.
			if(S.notBlank(vo.id))
				total+=vo.price*vo.amount;
		}
		return total;
	}

    /**
     * Sums price times amount over the selected lines only, e.g. two lines of 2 × 5.0 and 1 × 3.0
     * give 13.0.
     */
    public float getSelectedTotal(){
        float total = 0f;
        for (Iterator<String> iterator = selectCartMap.keySet().iterator(); iterator.hasNext(); ){
            String id = iterator.next();
            CartVO vo = selectCartMap.get(id);
            total += vo.price*vo.amount;
        }
        return total;
    }

    public float getSelectedTotalTax(){
        float total = 0f;
        for (Iterator<String> iterator = selectCartMap.keySet().iterator(); iterator.hasNext(); ){
            String id = iterator.next();
            CartVO vo = selectCartMap.get(id);
            // Tax is summed only for selected lines of type 2.
            if(vo.type == 2)
                total += vo.tax*vo.amount;
        }
        return total;
    }
	
	public void selectedALL(){
		for(Iterator<String> iterator = shopCartMap.keySet().iterator(); iterator.hasNext();){
			String  type = iterator.next();
			ArrayList<CartVO> keyList = shopCartMap.get(type);
			for(CartVO cartvo:keyList)
				selectCartMap.put(cartvo.id, cartvo);
			// Sets each shop's count directly to its line count instead of going through
			// changeSelectNum.
			selectNumMap.put(type, keyList.size());
		}
	}
	
	public void cancleSelectAll(){
		selectNumMap.clear();
		selectCartMap.clear();
	}
	
	public void selectedALLByFranchiseeId(String franchiseeId){
		ArrayList<CartVO> keyList = shopCartMap.get(franchiseeId);
		putFranchiseeToSelectNum(franchiseeId,keyList);
	}
	
	public void cancleSelectAllByFranchiseeId(String franchiseeId){
		ArrayList<CartVO> keyList = shopCartMap.get(franchiseeId);
		removeFranchiseeFromSelectNum(franchiseeId,keyList);
	}
        
        /**
         * Toggles a whole shop: a fully selected shop is cleared, while a shop with no or some
         * lines selected becomes fully selected.
         */
        public void changeALLByFranchiseeId(String franchiseeId){
            if(getSelectResultInShop(franchiseeId)==1)
                cancleSelectAllByFranchiseeId(franchiseeId);
            else
                selectedALLByFranchiseeId(franchiseeId);
        }
	
	public void changeOne(CartVO cart){
		if(isSelectedById(cart.id))
			removeFromSelectMap(cart);
		else
			addToSelectMap(cart);
	}
	
	
	
	private void clearAll(){
		shopCartMap.clear();
		selectCartMap.clear();
		selectNumMap.clear();
		voListOrdered.clear();
	}

	/**
	 * A null or empty list clears the selection and the display list as well; otherwise the
	 * grouping and display list are rebuilt and only selected ids that are still in the list stay
	 * selected.
	 */
	public void setCartVOList(ArrayList<CartVO> list) {
		shopCartMap.clear();
		if (list != null && !list.isEmpty()) {
			// the selection points at the lines of this list: a reloaded line replaces the old one
			HashMap<String, CartVO> selected = new HashMap<String, CartVO>(selectCartMap);
			selectCartMap.clear();
			// The counts are cleared and then rebuilt by addToSelectMap in the loop, so shops and
			// lines that disappeared drop out of the counts.
			selectNumMap.clear();
			for (CartVO cartvo : list) {
				putCartToMap(cartvo.franchiseeId, cartvo);
				if (selected.containsKey(cartvo.id))
					addToSelectMap(cartvo);
			}
			makeOrderList();
		} else
			clearAll();
	}

	public void modify(String id,String amount, Handler handler) {
		mHandler = handler;
		// Only one modify request runs at a time: an unfinished one is cancelled before a new one
		// starts.
		if (modifyTask != null && modifyTask.getStatus() != AsyncTask.Status.FINISHED) {
			try {
				modifyTask.cancel(true);
			} catch (Exception e) {
				// ignored, a new task replaces the old one
			}
		}
		modifyTask = new ModifyCartTask();
		modifyTask.execute(id,amount);
	}

	public void del(String id, Handler handler) {
		mHandler = handler;
		if (S.blank(id))
			id = getSelectIds();
		if (delTask != null && delTask.getStatus() != AsyncTask.Status.FINISHED) {
			try {
				delTask.cancel(true);
			} catch (Exception e) {
				// ignored, a new task replaces the old one
			}
		}
		delTask = new DelCartTask();
		delTask.execute(id);
	}

	public void loadCartFromNet(Handler handler) {
		mHandler = handler;
		if (getTask != null && getTask.getStatus() != AsyncTask.Status.FINISHED) {
			try {
				getTask.cancel(true);
			} catch (Exception e) {
				// ignored, a new task replaces the old one
			}
		}
		getTask = new GetCartTask();
		getTask.execute("");
	}
	
	/**
	 * Removes lines from the loaded list by id, or all selected lines when id is blank, unselects
	 * them, and rebuilds the cart from what remains; ids that are not found are skipped.
	 */
	public void delLocal(String id){
		if(orgVoList == null || orgVoList.isEmpty()){
			return;
		}
		
		String[] idArray;
		if(S.blank(id))
			idArray = getSelectIds().split(",");
		else
			idArray = new String[]{id};
		
		for(String itemId:idArray){
			int position = -1;
			int orgSize = orgVoList.size();
			for(int j=0;j<orgSize;j++){
				CartVO tempCart = orgVoList.get(j);
				if(itemId.equals(tempCart.id)){
					position = j;
					break;
				}
			}
			if(position!=-1){
				CartVO delCart = orgVoList.get(position);
				removeFromSelectMap(delCart);
				orgVoList.remove(position);
			}
		}
		setCartVOList(orgVoList);
	}
	
	/**
	 * Adds num to the line's amount as a delta, e.g. amount 3 with num -1 becomes 2, then rebuilds
	 * the cart; an unknown id changes nothing but still triggers the rebuild.
	 */
	public void modifyLocal(String id,int num){
		if(orgVoList == null || orgVoList.isEmpty()){
			return;
		}
		int position = -1;
		int orgSize = orgVoList.size();
		for(int j=0;j<orgSize;j++){
			CartVO tempCart = orgVoList.get(j);
			if(id.equals(tempCart.id)){
				position = j;
				break;
			}
		}
		if(position!=-1){
			CartVO modCart = orgVoList.get(position);
			orgVoList.remove(position);
			modCart.amount += num;
			orgVoList.add(position, modCart);
		}
		setCartVOList(orgVoList);
	}

	class ModifyCartTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			// Posts the id, the amount and isAdditional set to "1".
			HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(AppConfig.POST_MODCART_URL, new String[][] {{"id", params[0]},
							{"amount", params[1]},{"isAdditional","1"}});
			Message message = new Message();
			int resultType;
			// what becomes 1 on success, -1 with the server's error text when the JSON code is not
			// 1, and -2 with a network error message when the HTTP status is not 200.
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				resultType = jo.getInt("code");
				if (resultType == 1) {
					message.what = 1;
				} else {
					message.what = -1;
					message.obj = jo.getString("error");
				}
			} else {
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			loadFinish(result);
		}
	}

	class DelCartTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(AppConfig.POST_DELCART_URL, new String[][] { { "ids", params[0] } });
			Message message = new Message();
			int resultType;
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				resultType = jo.getInt("code");
				if (resultType == 1) {
					message.what = 1;
				} else {
					message.what = -1;
					message.obj = jo.getString("error");
				}
			} else {
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			loadFinish(result);
		}
	}

	class GetCartTask extends AsyncTask<String, Void, Message> {

		/**
		 * Filled on the background thread and applied in onPostExecute, so the cart's maps are
		 * changed only on the thread that runs onPostExecute.
		 */
		private ArrayList<CartVO> loadedList;

		@Override
		protected void onPostExecute(Message result) {
			// On a failed load loadedList stays null and the current cart is kept.
			if (loadedList != null) {
				orgVoList = loadedList;
				setCartVOList(orgVoList);
			}
			loadFinish(result);
		}

		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(AppConfig.GET_CARTLIST_URL);
			Message message = new Message();
			int resultType;
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				resultType = jo.getInt("code");
				if (resultType == 1) {
					// Each element of data.itemList becomes a CartVO; an empty or null array gives
					// an empty list, which setCartVOList turns into a cleared cart.
					KJSONArray dataJA = jo.getJO("data").getJA("itemList");
					CartVO tempCart;
					ArrayList<CartVO> voList = new ArrayList<CartVO>();
					if (!dataJA.isNull() && dataJA.length() > 0) {
						int count = dataJA.length();
						for (int i = 0; i < count; i++) {
							tempCart = new CartVO(dataJA.getKJO(i));
							voList.add(tempCart);
						}
					}
					loadedList = voList;
					message.what = 1;
				} else {
					// Unlike the modify and delete tasks, the server's own code is passed on as
					// what.
					message.what = resultType;
					message.obj = jo.getString("error");
				}
			} else {
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}
	}

	/**
	 * Copies what and obj into a message from the stored handler and sends it; the handler must
	 * have been set by modify, del or loadCartFromNet.
	 */
	private void loadFinish(Message message) {
		int result = message.what;
		Message msg = mHandler.obtainMessage();
		msg.what = result;
		msg.obj = message.obj;
		mHandler.sendMessage(msg);
	}
	
	/**
	 * Joins the selected ids with commas and drops the trailing comma, e.g. "a,b"; returns an
	 * empty string when nothing is selected.
	 */
	public String getSelectIds(){
		StringBuffer tempIDs = new StringBuffer();
		for (Iterator<String> iterator = selectCartMap.keySet().iterator();iterator.hasNext();){
			String itemId = selectCartMap.get(iterator.next()).id;
			tempIDs.append(itemId+",");
		}
		String itemIds = tempIDs.toString();
		if(itemIds.length() == 0)
			return itemIds;
		return itemIds.substring(0, itemIds.length()-1);
	}
	
	/**
	 * Groups the selected lines by franchiseeId into a new map; unselected lines and shops with no
	 * selection are left out.
	 */
	public HashMap<String, ArrayList<CartVO>>getOrderConfirmMap(){
		HashMap<String, ArrayList<CartVO>> confirmMap = new HashMap<String,ArrayList<CartVO>>();
		for (Iterator<String> iterator = selectCartMap.keySet().iterator();iterator.hasNext();){
			String id = iterator.next();
			CartVO cartVO = selectCartMap.get(id);
			String shopId = cartVO.franchiseeId;
			ArrayList<CartVO> tempList;
			if(confirmMap.containsKey(shopId))
				tempList = confirmMap.get(shopId);
			else
				tempList = new ArrayList<CartVO>();
			tempList.add(cartVO);
			confirmMap.put(shopId, tempList);
		}
		return confirmMap;
	}
	
	public boolean isExistStockout(){
		for (Iterator<String> iterator = selectCartMap.keySet().iterator();iterator.hasNext();){
			String id = iterator.next();
			CartVO cartVO = selectCartMap.get(id);
			// True when any selected line asks for more than its stock.
			if(cartVO.stock<cartVO.amount)
				return true;
		}
		return false;
	}

    public boolean isExistSoldout(){
        for (Iterator<String> iterator = selectCartMap.keySet().iterator();iterator.hasNext();){
            String id = iterator.next();
            CartVO cartVO = selectCartMap.get(id);
            // True when any selected line has a status other than 1.
            if(cartVO.status != 1)
                return true;
        }
        return false;
    }
	
	public boolean isExistDDU(){
		for (Iterator<String> iterator = selectCartMap.keySet().iterator();iterator.hasNext();){
			String id = iterator.next();
			CartVO cartVO = selectCartMap.get(id);
			if(cartVO.type == 2)
				return true;
		}
		return false;
	}

	/**
	 * Checks every line of the shop, selected or not, and returns false for an unknown
	 * franchiseeId.
	 */
	public boolean isExitStockoutInShopByid(String franchiseeId){
		if(shopCartMap.containsKey(franchiseeId)){
			ArrayList<CartVO> tempCartList = shopCartMap.get(franchiseeId);
			for(CartVO cart:tempCartList){
				if(cart.stock < cart.amount)
					return true;
			}
		}
		return false;
	}
	
	public boolean isSelectNothing(){
		if(selectCartMap == null || selectCartMap.isEmpty())
			return true;
		else
			return false;
	}

    public boolean isAllSlected(){
        int selectNum = getAllSlectedNum();
        int allNum ;
        // With no loaded lines allNum is -1, which never equals a selected count, so an empty cart
        // never counts as all selected.
        if(orgVoList==null||orgVoList.isEmpty())
            allNum = -1;
        else
            allNum = orgVoList.size();
        return (allNum == selectNum);
    }
}
