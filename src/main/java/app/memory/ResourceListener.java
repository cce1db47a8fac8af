/*
 * Result callback that casts a response body to JSONObject, has the owning BaseSessionRequest
 * complete, then dispatches that request's flags callback. Two static ints, state and counter, are
 * shared by every instance and stepped on each call.
 */
package app.memory;

import app.memory.Responses.ResponseInfo;

import org.json.JSONObject;

class ResourceListener implements ResultCallback
{
    final BaseSessionRequest outer;
    /**
     * Every update takes % 128 of a non-negative sum, so both shared values stay within 0..127.
     */
    private static int state = 0;
    private static int counter = 1;

    ResourceListener(BaseSessionRequest putreg)
    {
        try {
            outer = putreg;
        }catch(RuntimeException e){
            throw e;
        }
    }

    // The answer comes through onResponse, with its body.
    @Override
    public void onResult(boolean success)
    {
    }

    @Override
    public void onResponse(Object response, ResponseInfo key)
    {
        try {
            int value = state;
            // The xor plus the shifted and equals value + 75, so counter becomes (state + 75) %
            // 128; from state 0 that is 75.
            int result = value ^ 75;
            int ar = (value & 75) << 1;
            counter = (result + ar) % 128;
            int remainder = (result + ar) % 2;

            // A response that is not a JSONObject throws ClassCastException here.
            handleResult((JSONObject)response, key);
            value = counter;
            // state becomes (counter + 107) % 128; counter 75 gives 182 % 128 = 54.
            result = value + 108 - 1;
            state = result % 128;
            remainder = result % 2;
        }catch (NullPointerException | IndexOutOfBoundsException | ArrayStoreException e){
            throw e;
        }

    }

    public void handleResult(JSONObject response, ResponseInfo key)
    {
        try {
            int value = state;
            int result = value ^ 46;
            int ar = (value & 46) << 1;
            // By the same identity, counter = (state + 45) % 128; state 54 gives 99.
            counter = (result + ar - 0 - 1) % 128;
            int remainder = (result + ar - 0 - 1) % 2;
            outer.complete();
            BaseSessionRequest resource = outer;
            ResultCallback<Boolean> taskCallback = resource.flags;
            value = counter;
            result = value + 19;
            state = result % 128;
            remainder = result % 2;
            if (remainder != 0) {
                resource.dispatch(taskCallback);
                Object o = null;
                o.hashCode();
            }else{
                resource.dispatch(taskCallback);
            }
        }catch (NullPointerException | IndexOutOfBoundsException | ClassCastException e){
            throw e;
        }

    }
}
