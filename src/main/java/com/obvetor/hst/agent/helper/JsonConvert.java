package com.obvetor.hst.agent.helper;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Parses a response body with fastjson into T. Used as an anonymous subclass
 * (new JsonConvert&lt;ResponseData&lt;X&gt;&gt;() {}), whose generic superclass carries the full type,
 * nested generics included.
 */
public class JsonConvert<T> implements Converter<T> {

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        String json = body.string();
        return JSON.parseObject(json, bodyType());
    }

    private Type bodyType() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("JsonConvert must be created as an anonymous subclass with a type argument");
        }
        return ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }
}
