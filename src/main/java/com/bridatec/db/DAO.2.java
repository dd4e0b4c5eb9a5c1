package com.bridatec.db;

import java.util.ArrayList;

// Overloads of insertRecord that take many values, wrap each one in a DBParameter,
// and pass the list on to insertRecord(ArrayList<DBParameter>).
public class DAO extends OldDAO{

	/**
	 * Takes exactly 14 values, the fewest of any overload in this class. Java picks an overload by
	 * argument count alone, so a call with 13 or fewer values, or 28 or more, matches none of the
	 * overloads declared here.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14){
		// The only link between argument position and list position is the order of the adds
		// below. List index i holds setValue(i+1), so setValue1 is at index 0 and setValue14 is at
		// index 13. Swapping two adds swaps those two values in the list that is passed on. A new
		// list is built on every call, so nothing carries over from one insert to the next.
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
		// Each argument is wrapped exactly as passed. A null still gets its own DBParameter, so it
		// keeps its position and later values do not shift forward. A value that is already a
		// DBParameter is wrapped again, not unwrapped. Primitive values arrive boxed, because
		// every parameter is declared as Object.
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));
		parameterList.add(new DBParameter(setValue9));
		parameterList.add(new DBParameter(setValue10));
		parameterList.add(new DBParameter(setValue11));
		parameterList.add(new DBParameter(setValue12));
		parameterList.add(new DBParameter(setValue13));
		// This is the last add, so the list holds 14 entries before the call below. Any argument
		// left out of the adds would simply be dropped and never reach the list.
		parameterList.add(new DBParameter(setValue14));
		// Hands the full list to the ArrayList form of insertRecord and returns its DAOResult
		// unchanged. This overload adds no checks of its own, so the list always has exactly 14
		// entries, one per argument.
		return insertRecord(parameterList);
	}
	
	/**
	 * This follows the same steps as the 14-value form, for 15 values. Null arguments are kept in
	 * place, and setValue15 ends at index 14, so the list size is 15.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));
		parameterList.add(new DBParameter(setValue9));
		parameterList.add(new DBParameter(setValue10));
		parameterList.add(new DBParameter(setValue11));
		parameterList.add(new DBParameter(setValue12));
		parameterList.add(new DBParameter(setValue13));
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		return insertRecord(parameterList);
	}
	
	/**
	 * This follows the same steps for 16 values. The list passed on has 16 entries, with
	 * setValue16 at index 15.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));
		parameterList.add(new DBParameter(setValue9));
		parameterList.add(new DBParameter(setValue10));
		parameterList.add(new DBParameter(setValue11));
		parameterList.add(new DBParameter(setValue12));
		parameterList.add(new DBParameter(setValue13));
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		return insertRecord(parameterList);
	}
	
	/**
	 * This follows the same steps for 17 values. The list passed on has 17 entries, with
	 * setValue17 at index 16.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));
		parameterList.add(new DBParameter(setValue9));
		parameterList.add(new DBParameter(setValue10));
		parameterList.add(new DBParameter(setValue11));
		parameterList.add(new DBParameter(setValue12));
		parameterList.add(new DBParameter(setValue13));
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		return insertRecord(parameterList);
	}
	
	/**
	 * This follows the same steps for 18 values. The list passed on has 18 entries, with
	 * setValue18 at index 17.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));
		parameterList.add(new DBParameter(setValue9));
		parameterList.add(new DBParameter(setValue10));
		parameterList.add(new DBParameter(setValue11));
		parameterList.add(new DBParameter(setValue12));
		parameterList.add(new DBParameter(setValue13));
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		return insertRecord(parameterList);
	}
	
	/**
	 * This follows the same steps for 19 values. The list passed on has 19 entries, with
	 * setValue19 at index 18.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18, Object setValue19){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));
		parameterList.add(new DBParameter(setValue9));
		parameterList.add(new DBParameter(setValue10));
		parameterList.add(new DBParameter(setValue11));
		parameterList.add(new DBParameter(setValue12));
		parameterList.add(new DBParameter(setValue13));
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		return insertRecord(parameterList);
	}
	
	/**
	 * This follows the same steps for 20 values. The list passed on has 20 entries, with
	 * setValue20 at index 19.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18, Object setValue19, Object setValue20){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));
		parameterList.add(new DBParameter(setValue9));
		parameterList.add(new DBParameter(setValue10));
		parameterList.add(new DBParameter(setValue11));
		parameterList.add(new DBParameter(setValue12));
		parameterList.add(new DBParameter(setValue13));
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		return insertRecord(parameterList);
	}
	
	/**
	 * This follows the same steps for 21 values. The list passed on has 21 entries, with
	 * setValue21 at index 20.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18, Object setValue19, Object setValue20, Object setValue21){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));
		parameterList.add(new DBParameter(setValue9));
		parameterList.add(new DBParameter(setValue10));
		parameterList.add(new DBParameter(setValue11));
		parameterList.add(new DBParameter(setValue12));
		parameterList.add(new DBParameter(setValue13));
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		return insertRecord(parameterList);
	}
	
	/**
	 * This follows the same steps for 22 values. The list passed on has 22 entries, with
	 * setValue22 at index 21.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18, Object setValue19, Object setValue20, Object setValue21, Object setValue22){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));
		parameterList.add(new DBParameter(setValue9));
		parameterList.add(new DBParameter(setValue10));
		parameterList.add(new DBParameter(setValue11));
		parameterList.add(new DBParameter(setValue12));
		parameterList.add(new DBParameter(setValue13));
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		return insertRecord(parameterList);
	}
	
	/**
	 * This follows the same steps for 23 values. The list passed on has 23 entries, with
	 * setValue23 at index 22.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18, Object setValue19, Object setValue20, Object setValue21, Object setValue22, Object setValue23){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));
		parameterList.add(new DBParameter(setValue9));
		parameterList.add(new DBParameter(setValue10));
		parameterList.add(new DBParameter(setValue11));
		parameterList.add(new DBParameter(setValue12));
		parameterList.add(new DBParameter(setValue13));
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		parameterList.add(new DBParameter(setValue23));
		return insertRecord(parameterList);
	}
	
	/**
	 * This follows the same steps for 24 values. The list passed on has 24 entries, with
	 * setValue24 at index 23.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18, Object setValue19, Object setValue20, Object setValue21, Object setValue22, Object setValue23, Object setValue24){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));
		parameterList.add(new DBParameter(setValue9));
		parameterList.add(new DBParameter(setValue10));
		parameterList.add(new DBParameter(setValue11));
		parameterList.add(new DBParameter(setValue12));
		parameterList.add(new DBParameter(setValue13));
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		parameterList.add(new DBParameter(setValue23));
		parameterList.add(new DBParameter(setValue24));
		return insertRecord(parameterList);
	}
	
	/**
	 * This follows the same steps for 25 values. The list passed on has 25 entries, with
	 * setValue25 at index 24.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18, Object setValue19, Object setValue20, Object setValue21, Object setValue22, Object setValue23, Object setValue24, Object setValue25){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));
		parameterList.add(new DBParameter(setValue9));
		parameterList.add(new DBParameter(setValue10));
		parameterList.add(new DBParameter(setValue11));
		parameterList.add(new DBParameter(setValue12));
		parameterList.add(new DBParameter(setValue13));
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		parameterList.add(new DBParameter(setValue23));
		parameterList.add(new DBParameter(setValue24));
		parameterList.add(new DBParameter(setValue25));
		return insertRecord(parameterList);
	}
	
	/**
	 * This follows the same steps for 26 values. The list passed on has 26 entries, with
	 * setValue26 at index 25.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18, Object setValue19, Object setValue20, Object setValue21, Object setValue22, Object setValue23, Object setValue24, Object setValue25, Object setValue26){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));
		parameterList.add(new DBParameter(setValue9));
		parameterList.add(new DBParameter(setValue10));
		parameterList.add(new DBParameter(setValue11));
		parameterList.add(new DBParameter(setValue12));
		parameterList.add(new DBParameter(setValue13));
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		parameterList.add(new DBParameter(setValue23));
		parameterList.add(new DBParameter(setValue24));
		parameterList.add(new DBParameter(setValue25));
		parameterList.add(new DBParameter(setValue26));
		return insertRecord(parameterList);
	}
	
	/**
	 * This is the largest overload here, taking 27 values at list indices 0 to 26. A form for more
	 * values would follow the same pattern: one add per argument, in argument order, and then the
	 * call to the list form. Value n then always lands at index n-1, and the list size equals the
	 * argument count.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18, Object setValue19, Object setValue20, Object setValue21, Object setValue22, Object setValue23, Object setValue24, Object setValue25, Object setValue26, Object setValue27){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));
		parameterList.add(new DBParameter(setValue9));
		parameterList.add(new DBParameter(setValue10));
		parameterList.add(new DBParameter(setValue11));
		parameterList.add(new DBParameter(setValue12));
		parameterList.add(new DBParameter(setValue13));
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		parameterList.add(new DBParameter(setValue23));
		parameterList.add(new DBParameter(setValue24));
		parameterList.add(new DBParameter(setValue25));
		parameterList.add(new DBParameter(setValue26));
		parameterList.add(new DBParameter(setValue27));
		// The list passed on has exactly 27 entries, with setValue27 at index 26.
		return insertRecord(parameterList);
	}
	
}
