// Stand-in server for every outside host the app calls (the hosts are not reachable here): the
// flight service (flightservice.example) and the account service (healthservice.example) REST
// APIs, the two socket.io hosts (radar-socket.example, flightinfo-socket.example: namespaces
// /radar, /flightTracking, /flightEstimatedTime), the connectivity probe (www.google.com, plain
// http), the address lookup (api.ipify.org), the airline logos (flightinfo.example/timthumb) and
// the Firebase Realtime Database REST reads (thaiflightinfo-db.example/<path>.json).
// Seed data is in data/*.json; flights repeat daily from data/schedule.json and are timed in this
// process's local time zone; what the app posts (accounts, tokens, profiles, history, suggestions,
// images) is kept in memory. One server, dispatched by the Host header.
// usage: node server.js <server.p12> [p12 password, default changeit]
//   env HTTPS_PORT (443), HTTP_PORT (80), BIND (127.0.0.1), TICK_SECONDS (5: socket update period)
const fs = require('fs');
const path = require('path');
const http = require('http');
const https = require('https');
const crypto = require('crypto');
const zlib = require('zlib');
const express = require('express');
const multer = require('multer');
const { Server } = require('socket.io');

const load = (name) => JSON.parse(fs.readFileSync(path.join(__dirname, 'data', name), 'utf8'));
const AIRPORTS = load('airports.json');
const AIRLINES = load('airlines.json');
const SCHEDULE = load('schedule.json').routes;
const NEWS = load('news.json');
const TRAVEL = load('travel.json');
const FACILITIES = load('facilities.json');
const AIRPORT_INFO = load('airportinfo.json');
const CONFIG = load('config.json');
const TICK = Math.max(5, Number(process.env.TICK_SECONDS || 5));
const MIN = 60000;
const FLIGHT_HOST = 'https://flightservice.example';
const ACCOUNT_HOST = 'https://healthservice.example';

// ---------- time and geometry ----------
const pad = (n) => String(n).padStart(2, '0');
const ymd = (d) => `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())}`;
const hm = (d) => `${pad(d.getHours())}:${pad(d.getMinutes())}`;
const ymdhms = (d) => `${ymd(d)} ${hm(d)}:${pad(d.getSeconds())}`;
const addDays = (date, n) => { const d = new Date(`${date}T12:00:00`); d.setDate(d.getDate() + n); return ymd(d); };
const rad = (x) => x * Math.PI / 180, deg = (x) => x * 180 / Math.PI;
const vec = (p) => [Math.cos(rad(p.lat)) * Math.cos(rad(p.lng)), Math.cos(rad(p.lat)) * Math.sin(rad(p.lng)), Math.sin(rad(p.lat))];
function alongGreatCircle(a, b, f) {
  const va = vec(a), vb = vec(b);
  const d = Math.acos(Math.min(1, va[0] * vb[0] + va[1] * vb[1] + va[2] * vb[2]));
  if (d < 1e-9) return { lat: a.lat, lng: a.lng };
  const A = Math.sin((1 - f) * d) / Math.sin(d), B = Math.sin(f * d) / Math.sin(d);
  const [x, y, z] = [0, 1, 2].map((i) => A * va[i] + B * vb[i]);
  return { lat: deg(Math.atan2(z, Math.hypot(x, y))), lng: deg(Math.atan2(y, x)) };
}
function bearing(a, b) {
  const y = Math.sin(rad(b.lng - a.lng)) * Math.cos(rad(b.lat));
  const x = Math.cos(rad(a.lat)) * Math.sin(rad(b.lat)) - Math.sin(rad(a.lat)) * Math.cos(rad(b.lat)) * Math.cos(rad(b.lng - a.lng));
  return (deg(Math.atan2(y, x)) + 360) % 360;
}
const distanceKm = (a, b) => 6371 * 2 * Math.asin(Math.sqrt(Math.sin(rad(b.lat - a.lat) / 2) ** 2 +
  Math.cos(rad(a.lat)) * Math.cos(rad(b.lat)) * Math.sin(rad(b.lng - a.lng) / 2) ** 2));

// ---------- airports and flights ----------
const findAirport = (code) => AIRPORTS.find((a) => code && (a.prefix === String(code).trim().toUpperCase() || a.icao === String(code).trim().toUpperCase()));
const LISTED = AIRPORTS.filter((a) => a.listed);
const logoUrl = (al) => `https://flightinfo.example/timthumb/?src=/contents/airline/logo/${al.logo}&w=150&h=45&z=1`;
const hash = (s) => crypto.createHash('md5').update(s).digest();

// Every scheduled flight departing on the given date, with its scheduled and expected times.
function flightsDeparting(date) {
  const list = [];
  for (const r of SCHEDULE) {
    for (const [fn, spec] of Object.entries(r.flights)) {
      const s = typeof spec === 'string' ? { t: spec } : spec;
      const schDep = new Date(`${date}T${s.t}:00`);
      const delay = (s.delay || 0) * MIN;
      const airline = AIRLINES[fn.slice(0, 2)];
      list.push({ fn, icaoID: airline.icao + fn.slice(2), airline, from: findAirport(r.from), to: findAirport(r.to), date,
        schDep, schArr: new Date(schDep.getTime() + r.dur * MIN), actDep: new Date(schDep.getTime() + delay),
        actArr: new Date(schDep.getTime() + r.dur * MIN + delay), delay, cancelled: !!s.cancelled });
    }
  }
  return list;
}
const flightsAround = (date) => [-1, 0, 1].flatMap((n) => flightsDeparting(addDays(date, n)));
const airborne = (f, now) => !f.cancelled && f.actDep <= now && now < f.actArr;
function position(f, now) {
  const frac = Math.min(1, Math.max(0, (now - f.actDep) / (f.actArr - f.actDep)));
  const p = alongGreatCircle(f.from, f.to, frac);
  return { ...p, frac, heading: frac >= 1 ? bearing(alongGreatCircle(f.from, f.to, 0.99), f.to) : bearing(p, f.to) };
}

// The flight as listed at one airport: type "D" (departing from it) or "A" (arriving at it).
function flightStatus(f, type, now) {
  if (f.cancelled) return ['Cancelled', 'ยกเลิก', '#E53935', ''];
  if (type === 'D') {
    if (now >= f.actDep) return ['Departed', 'ออกแล้ว', '#43A047', hm(f.actDep)];
    if (now >= f.actDep - 40 * MIN) return ['Boarding', 'กำลังขึ้นเครื่อง', '#1E88E5', hm(f.actDep)];
  } else if (now >= f.actArr) return ['Landed', 'ลงจอดแล้ว', '#43A047', hm(f.actArr)];
  if (f.delay > 0) return ['Delayed', 'ล่าช้า', '#FB8C00', hm(type === 'D' ? f.actDep : f.actArr)];
  return ['Confirmed', 'ยืนยันเวลา', '#0F4571', hm(type === 'D' ? f.actDep : f.actArr)];
}
function flightData(f, here, type, listDate, now) {
  const other = type === 'D' ? f.to : f.from;
  const [statusEN, statusTH, statusColor, currentTime] = flightStatus(f, type, now);
  const h = hash(f.fn + f.date);
  const terminal = here.terminals.length > 1 ? here.terminals[other.listed ? 1 : 0] : here.terminals[0];
  const gate = type === 'D' ? (here.gates ? here.gates[h[0] % here.gates.length] : '') + (1 + h[1] % 12) : null;
  const belt = type === 'A' ? String(1 + h[2] % 10) : null;
  const happened = type === 'D' ? (!f.cancelled && now >= f.actDep && hm(f.actDep)) : (!f.cancelled && now >= f.actArr && hm(f.actArr));
  return {
    shareCode: f.airline.icao === 'THD' ? `TG${8000 + Number(f.fn.replace(/\D/g, ''))}` : null,
    statusEN, statusTH, beltEN: belt, beltTH: belt, airlineEN: f.airline.nameEN, airlineTH: f.airline.nameTH,
    gateEN: gate, gateTH: gate, statusColor, flightID: f.fn, actTime: happened || '', icaoDestAirport: other.icao,
    fltSchID: `${f.fn}-${f.date}`, icaoID: f.icaoID, schDate: listDate, currentTime, setCurrentTime: currentTime !== '',
    scheduleOhter: ymdhms(type === 'D' ? f.schArr : f.schDep), airportEN: other.nameEN, airportTH: other.nameTH,
    schTime: hm(type === 'D' ? f.schDep : f.schArr), logo: logoUrl(f.airline),
    terminalEN: `T${terminal}`, terminalTH: `อาคาร ${terminal}`, arrival_from_city: f.to.prefix, depart_to_city: f.from.prefix, xxx: null
  };
}
// The flights of one airport on one date: departures by departure date, arrivals by arrival date.
function flightList(ap, date, type) {
  const now = new Date();
  return flightsAround(date)
    .filter((f) => type === 'D' ? f.from === ap && ymd(f.schDep) === date : f.to === ap && ymd(f.schArr) === date)
    .sort((a, b) => (type === 'D' ? a.schDep - b.schDep : a.schArr - b.schArr))
    .map((f) => flightData(f, ap, type, date, now));
}

// A flight named by flight number or call sign; among several, the one at airport p (as its
// origin for "D", its destination for "A") nearest now in time.
function findFlight(fn, p, s) {
  const now = new Date(), key = String(fn || '').trim().toUpperCase(), ap = findAirport(p);
  const cands = flightsAround(ymd(now)).filter((f) => f.fn === key || f.icaoID === key);
  const score = (f) => (ap && (s === 'A' ? f.to !== ap : s === 'D' ? f.from !== ap : f.from !== ap && f.to !== ap) ? 1e12 : 0) +
    (airborne(f, now) ? 0 : Math.min(Math.abs(f.actDep - now), Math.abs(f.actArr - now)));
  return cands.sort((a, b) => score(a) - score(b))[0] || null;
}

// ---------- socket payloads ----------
const pointData = (a) => ({ lat: a.lat, lng: a.lng, icaoID: a.prefix, icao: a.icao, airport_name_th: a.nameTH, airport_name_en: a.nameEN });
// type and airportID are told from the given airport when the flight touches it, else from the
// flight's Thai end (its origin when both are).
function radar(f, ap, now) {
  const type = f.to === ap ? 'A' : f.from === ap ? 'D' : f.from.listed ? 'D' : 'A';
  const base = type === 'D' ? f.from : f.to, p = position(f, now), prev = position(f, new Date(now - TICK * 1000));
  return { airportID: base.prefix, idata: f.fn, destinationID: f.to.prefix, originID: f.from.prefix, latitude: p.lat, longitude: p.lng,
    heading: Math.round(p.heading), origin: f.from.cityEN, destination: f.to.cityEN, type, flightNo: f.icaoID,
    startLatitude: prev.lat, startLongitude: prev.lng, origin_data: pointData(f.from), destination_data: pointData(f.to),
    airline_logo: f.airline.logo, airline_name_th: f.airline.nameTH, airline_name_en: f.airline.nameEN };
}
// Planes in the air now, typed as seen from airport ap; with only, just those flying from or to ap.
function flightAll(ap, only) {
  const now = new Date();
  return { Flight: flightsAround(ymd(now)).filter((f) => airborne(f, now) && (!only || f.from === ap || f.to === ap)).map((f) => radar(f, ap, now)) };
}
function tracking(f, first) {
  const now = new Date();
  if (!f) return { range: 0, type: 1, lat: 0, lng: 0, deg: 0 };
  const cur = position(f, now), flying = airborne(f, now);
  const msg = { range: TICK, type: 0, lat: flying ? cur.lat : 0, lng: flying ? cur.lng : 0, deg: cur.heading };
  if (!first) return msg;
  const pvd = [];
  if (f.cancelled || now < f.actDep) pvd.push({ lat: f.from.lat, lng: f.from.lng, deg: cur.heading }, { lat: f.from.lat, lng: f.from.lng, deg: cur.heading });
  else {
    const end = Math.min(now.getTime(), f.actArr.getTime());
    for (let t = f.actDep.getTime(); t < end; t += 5 * MIN) { const p = position(f, new Date(t)); pvd.push({ lat: p.lat, lng: p.lng, deg: p.heading }); }
    const p = position(f, new Date(end)); pvd.push({ lat: p.lat, lng: p.lng, deg: p.heading });
    if (pvd.length < 2) pvd.unshift({ lat: f.from.lat, lng: f.from.lng, deg: cur.heading });
  }
  return { ...msg, s: pointData(f.from), d: pointData(f.to), pvd };
}
function estimatedTime(f, s) {
  const now = new Date();
  if (!f) return { dt: 0, type: 0, acTime: '', message: 'Flight not found' };
  const flying = airborne(f, now), left = Math.max(0, Math.round((f.actArr - now) / MIN));
  const dt = f.cancelled ? 0 : Math.min(1, Math.max(0, (now - f.actDep) / (f.actArr - f.actDep)));
  const acTime = f.cancelled ? '' : s === 'A' ? (now >= f.actDep ? hm(f.actDep) : '') : hm(f.actArr);
  const lfTime = flying ? { hours: Math.floor(left / 60), mins: left % 60 } : now >= f.actArr && !f.cancelled ? { hours: 0, mins: 0 } : null;
  return { dt, lfTime, type: flying ? 1 : 0, acTime, message: flightStatus(f, s === 'A' ? 'A' : 'D', now)[0] };
}

// ---------- accounts (in memory) ----------
const users = new Map(), accessTokens = new Map(), refreshTokens = new Map(), images = new Map(), suggestions = [];
let userSeq = 0, historySeq = 0, imageSeq = 0;
const sha = (s) => crypto.createHash('sha256').update(String(s)).digest('hex');
const stamp = (d) => `${ymd(d)}T${hm(d)}:${pad(d.getSeconds())}Z`;
// History times are Bangkok wall-clock time marked "Z": the app reads the "Z" as +0700.
const bangkokStamp = (d) => new Date(d.getTime() + 7 * 3600e3).toISOString().replace(/\.\d{3}Z$/, 'Z');
function addHistory(u, titleEn, titleTh, detailEn, detailTh) {
  u.history.unshift({ historyId: String(++historySeq), isRead: false, historyTitleTh: titleTh, historyTitleEn: titleEn,
    historyDetailTh: detailTh, historyDetailEn: detailEn, historyDate: bangkokStamp(new Date()) });
}
function createUser(f) {
  const u = { userId: `U${String(++userSeq).padStart(6, '0')}`, email: f.email, passwordHash: f.password ? sha(f.password) : null,
    prefixId: Number(f.prefixId), fullName: f.fullName, countryId: Number(f.countryId), telephoneNumber: f.telephoneNumber,
    typeLogin: String(f.typeLogin), externalId: f.externalId || null, externalToken: f.externalToken || null,
    firebaseToken: f.firebaseToken || null, pathImg: f.pathImg || null, language: f.language || 'th', history: [] };
  users.set(u.userId, u);
  addHistory(u, 'Welcome', 'ยินดีต้อนรับ', `Your account ${u.email} is ready.`, `บัญชี ${u.email} ของท่านพร้อมใช้งานแล้ว`);
  return u;
}
CONFIG.users.forEach(createUser);
function issueTokens(u) {
  const now = Date.now(), access = crypto.randomBytes(24).toString('hex'), refresh = crypto.randomBytes(24).toString('hex');
  const accessExp = now + 24 * 3600e3, refreshExp = now + 30 * 24 * 3600e3;
  accessTokens.set(access, { userId: u.userId, exp: accessExp, refresh });
  refreshTokens.set(refresh, { userId: u.userId, exp: refreshExp });
  return { genarated: true, userId: u.userId, accessToken: access, refreshToken: refresh,
    expireDateAccess: stamp(new Date(accessExp)), expireDateAccessTime: accessExp,
    expireDateRefresh: stamp(new Date(refreshExp)), expireDateRefreshTime: refreshExp };
}
function profile(u) {
  const pr = CONFIG.prefixes.find((p) => p.prefixId === u.prefixId) || {}, cc = CONFIG.countryCodes.find((c) => c.countryCodeId === u.countryId) || {};
  return { userId: u.userId, prefixId: u.prefixId, prefixNameTh: pr.prefixNameTH || '', prefixNameEn: pr.prefixNameEN || '', fullName: u.fullName,
    countryId: u.countryId, countryCode: cc.countryPhoneCode || null, countryCodeNameTh: cc.countryNameTH || null, countryCodeNameEn: cc.countryNameEN || null,
    telephoneNumber: u.telephoneNumber, email: u.email, TypeLogin: u.typeLogin, pathImg: u.pathImg, language: u.language, unreadCount: u.history.filter((h) => !h.isRead).length };
}
const ok = (res, data, message = 'success') => res.json({ status: true, message, data, historyList: null });
const fail = (res, code, message) => res.status(code).json({ status: false, message, data: null, historyList: null });
const blank = (v) => v === undefined || v === null || String(v).trim() === '' || v === 'null';
function bearer(req, res, next) {
  const m = /^bearer\s+(\S+)$/i.exec(req.get('authorization') || ''), t = m && accessTokens.get(m[1]);
  if (!t || t.exp < Date.now() || !users.has(t.userId)) return fail(res, 401, 'Unauthorized: missing, unknown or expired access token');
  req.user = users.get(t.userId); req.token = m[1]; next();
}

// ---------- placeholder images (PNG made here) ----------
const CRC = Array.from({ length: 256 }, (_, n) => { let c = n; for (let k = 0; k < 8; k++) c = c & 1 ? 0xedb88320 ^ (c >>> 1) : c >>> 1; return c >>> 0; });
const crc32 = (buf) => { let c = 0xffffffff; for (const b of buf) c = CRC[(c ^ b) & 0xff] ^ (c >>> 8); return (c ^ 0xffffffff) >>> 0; };
function chunk(type, data) {
  const len = Buffer.alloc(4), sum = Buffer.alloc(4), body = Buffer.concat([Buffer.from(type, 'ascii'), data]);
  len.writeUInt32BE(data.length); sum.writeUInt32BE(crc32(body));
  return Buffer.concat([len, body, sum]);
}
// A w x h image of one colour with one ellipse of another in the middle.
function png(w, h, bg, fg) {
  const raw = Buffer.alloc((w * 3 + 1) * h);
  for (let y = 0; y < h; y++) for (let x = 0; x < w; x++) {
    const inside = ((x - w / 2) / (w * 0.4)) ** 2 + ((y - h / 2) / (h * 0.4)) ** 2 <= 1, c = inside ? fg : bg, o = y * (w * 3 + 1) + 1 + x * 3;
    raw[o] = c[0]; raw[o + 1] = c[1]; raw[o + 2] = c[2];
  }
  const ihdr = Buffer.alloc(13); ihdr.writeUInt32BE(w, 0); ihdr.writeUInt32BE(h, 4); ihdr[8] = 8; ihdr[9] = 2;
  return Buffer.concat([Buffer.from([137, 80, 78, 71, 13, 10, 26, 10]), chunk('IHDR', ihdr), chunk('IDAT', zlib.deflateSync(raw)), chunk('IEND', Buffer.alloc(0))]);
}
const size = (v, d) => Math.min(1200, Math.max(1, parseInt(v, 10) || d));
const sendPng = (res, buf) => res.set('Content-Type', 'image/png').send(buf);

// ---------- REST: flight service ----------
const flight = express.Router();
const airportParam = (req, res) => { const a = findAirport(req.query.portName); if (!a || !a.listed) fail(res, 404, `Unknown airport: ${req.query.portName}`); return a && a.listed ? a : null; };
const lastUpdate = (items) => items.map((i) => i.lastUpdate || '').sort().pop() || null;
flight.get('/api/airport', (req, res) => {
  const regions = [...new Set(LISTED.map((a) => a.regionEN))];
  res.json({ regionList: regions.map((r) => ({ regionEN: r, regionTH: LISTED.find((a) => a.regionEN === r).regionTH,
    airportList: LISTED.filter((a) => a.regionEN === r).map((a) => ({ prefix: a.prefix, icao: a.icao, airportEN: a.nameEN, airportTH: a.nameTH,
      date: ymd(new Date()), type: 'D', news: (NEWS[a.prefix] || []).length })) })) });
});
flight.get('/api/airport/point', (req, res) => res.json(LISTED.map((a) => ({ prefix: a.prefix, airport_th: a.nameTH, airport_en: a.nameEN,
  region_en: a.regionEN, region_th: a.regionTH, icao: a.icao, lat: a.lat, lon: a.lng }))));
flight.get('/api/tutorial', (req, res) => res.json({ data: CONFIG.tutorial.map((n) => `${FLIGHT_HOST}/images/${n}.png?w=540&h=960`) }));
function flightQuery(req, res) {
  const ap = airportParam(req, res); if (!ap) return null;
  const { date, type } = req.query;
  if (!/^\d{4}-\d{2}-\d{2}$/.test(date || '') || isNaN(new Date(`${date}T00:00:00`))) return fail(res, 400, 'date must be yyyy-MM-dd'), null;
  if (type !== 'A' && type !== 'D') return fail(res, 400, 'type must be A (arrivals) or D (departures)'), null;
  return { ap, date, type };
}
flight.get('/api/flight', (req, res) => {
  const q = flightQuery(req, res); if (!q) return;
  res.json({ schDate: q.date, flightData: flightList(q.ap, q.date, q.type) });
});
flight.get('/api/flight/detail', (req, res) => {
  const q = flightQuery(req, res); if (!q) return;
  const key = String(req.query.flightNo || '').trim().toUpperCase();
  // A flight still in the air may be on the previous day's list (departed before midnight).
  const found = [q.date, addDays(q.date, -1)].map((d) => flightList(q.ap, d, q.type).find((f) => f.flightID === key || f.icaoID === key)).find(Boolean);
  if (!found) return res.status(404).json({ flightData: null });
  res.json({ flightData: found });
});
const perAirport = (table, key) => (req, res) => {
  const ap = airportParam(req, res); if (!ap) return;
  const items = table[ap.prefix] || [];
  res.json({ lastUpdate: lastUpdate(key === 'facilityData' ? items.flatMap((g) => g.facilityList) : items), [key]: items });
};
flight.get('/api/facility', perAirport(FACILITIES, 'facilityData'));
flight.get('/api/news', perAirport(NEWS, 'newsData'));
flight.get('/api/travel', perAirport(TRAVEL, 'travelData'));
flight.get('/api/airportinfo', (req, res) => { const ap = airportParam(req, res); if (ap) res.json(AIRPORT_INFO[ap.prefix]); });
flight.get('/api/appinfo', (req, res) => res.json(CONFIG.appInfo));
flight.post('/api/suggestion', (req, res) => {
  const b = req.body || {}, missing = ['name', 'email', 'phone', 'subject', 'message'].filter((k) => blank(b[k]));
  if (missing.length) return res.status(400).json({ lastUpdate: null, message: `missing: ${missing.join(', ')}` });
  if (!/^[^@\s]+@[^@\s]+\.[^@\s]+$/.test(b.email)) return res.status(400).json({ lastUpdate: null, message: 'bad e-mail' });
  suggestions.push({ ...b, receivedAt: ymdhms(new Date()) });
  res.status(201).json({ lastUpdate: ymdhms(new Date()) });
});
flight.get('/images/:name', (req, res) => {
  const h = hash(req.params.name);
  sendPng(res, png(size(req.query.w, 400), size(req.query.h, 225), [230 + h[0] % 26, 230 + h[1] % 26, 230 + h[2] % 26], [h[3] % 200, h[4] % 200, h[5] % 200]));
});
flight.get('/apk/:name', (req, res) => res.set('Content-Type', 'application/vnd.android.package-archive').send(Buffer.from(`placeholder ${req.params.name}\n`)));

// ---------- REST: account service ----------
const account = express.Router();
const upload = multer({ storage: multer.memoryStorage(), limits: { fileSize: 10 * 1024 * 1024 } });
account.post('/api/auth/login', (req, res) => {
  const { UserName, Password, FireBaseToken } = req.body || {};
  const u = [...users.values()].find((x) => x.email && x.email.toLowerCase() === String(UserName || '').trim().toLowerCase());
  if (!u || !u.passwordHash || u.passwordHash !== sha(Password || '')) return fail(res, 401, 'Wrong e-mail or password');
  if (!blank(FireBaseToken)) u.firebaseToken = FireBaseToken;
  ok(res, issueTokens(u));
});
account.post('/api/auth/forgot-password', (req, res) => {
  const email = String((req.body || {}).Email || '').trim().toLowerCase();
  const u = [...users.values()].find((x) => x.email && x.email.toLowerCase() === email && x.passwordHash);
  if (!u) return res.json({ status: false, message: 'This e-mail is not registered', data: null, historyList: null });
  ok(res, email, `A link to set a new password was sent to ${email}`);
});
account.post('/api/auth/register', (req, res) => {
  const b = req.body || {}, typeLogin = String(b.TypeLogin || '');
  if (blank(b.Email) || !/^[^@\s]+@[^@\s]+\.[^@\s]+$/.test(b.Email)) return fail(res, 400, 'A valid e-mail is required');
  if (blank(b.Fullname) || blank(b.PhoneNumber) || blank(typeLogin)) return fail(res, 400, 'Name, phone number and login type are required');
  if (!CONFIG.prefixes.some((p) => p.prefixId === Number(b.PrefixId))) return fail(res, 400, 'Unknown prefix');
  if (!CONFIG.countryCodes.some((c) => c.countryCodeId === Number(b.CountryCodeId))) return fail(res, 400, 'Unknown country code');
  if (typeLogin === '1' && blank(b.Password)) return fail(res, 400, 'A password is required');
  if (typeLogin !== '1' && blank(b.ExternalId)) return fail(res, 400, 'An external id is required');
  const all = [...users.values()];
  if (all.some((u) => u.email && u.email.toLowerCase() === b.Email.trim().toLowerCase())) return fail(res, 400, 'This e-mail is already registered');
  if (typeLogin !== '1' && all.some((u) => u.typeLogin === typeLogin && u.externalId === b.ExternalId)) return fail(res, 400, 'This account is already registered');
  const u = createUser({ email: b.Email.trim(), password: typeLogin === '1' ? b.Password : null, prefixId: b.PrefixId, fullName: b.Fullname,
    countryId: b.CountryCodeId, telephoneNumber: b.PhoneNumber, typeLogin, externalId: blank(b.ExternalId) ? null : b.ExternalId,
    externalToken: blank(b.ExternalToken) ? null : b.ExternalToken, firebaseToken: blank(b.FirebaseToken) ? null : b.FirebaseToken,
    pathImg: blank(b.PathImg) ? null : b.PathImg });
  ok(res, issueTokens(u));
});
account.post('/api/auth/external-login', (req, res) => {
  const { ExternalToken, ExternalId, FirebaseToken, TypeLogin } = req.body || {};
  const u = !blank(ExternalId) && [...users.values()].find((x) => x.typeLogin === String(TypeLogin) && x.externalId === ExternalId);
  if (!u) return fail(res, 401, 'This account is not registered');
  if (!blank(ExternalToken)) u.externalToken = ExternalToken;
  if (!blank(FirebaseToken)) u.firebaseToken = FirebaseToken;
  ok(res, issueTokens(u));
});
account.post('/api/auth/logout', (req, res) => {
  const m = /^bearer\s+(\S+)$/i.exec(req.get('authorization') || ''), t = m && accessTokens.get(m[1]);
  const r = refreshTokens.get((req.body || {}).RefreshToken);
  if (!r && !(t && t.exp >= Date.now())) return fail(res, 401, 'Unknown session');
  const refresh = r ? req.body.RefreshToken : t.refresh;
  refreshTokens.delete(refresh);
  for (const [k, v] of accessTokens) if (v.refresh === refresh) accessTokens.delete(k);
  ok(res, null, 'Signed out');
});
account.get('/api/profile', bearer, (req, res) => ok(res, profile(req.user)));
account.put('/api/profile', bearer, (req, res) => {
  const b = req.body || {}, u = req.user;
  if (blank(b.FullName) || blank(b.TelephoneNumber)) return fail(res, 400, 'Name and phone number are required');
  if (!CONFIG.prefixes.some((p) => p.prefixId === Number(b.PrefixId))) return fail(res, 400, 'Unknown prefix');
  if (!CONFIG.countryCodes.some((c) => c.countryCodeId === Number(b.CountryId))) return fail(res, 400, 'Unknown country code');
  const changePassword = !blank(b.NewPassword);
  if (changePassword && (!u.passwordHash || u.passwordHash !== sha(b.OldPassword || ''))) return fail(res, 400, 'The old password is not correct');
  Object.assign(u, { prefixId: Number(b.PrefixId), fullName: b.FullName, countryId: Number(b.CountryId), telephoneNumber: b.TelephoneNumber });
  if (changePassword) u.passwordHash = sha(b.NewPassword);
  addHistory(u, 'Profile updated', 'แก้ไขข้อมูลส่วนตัว', changePassword ? 'Your profile and password were changed.' : 'Your profile was changed.',
    changePassword ? 'ข้อมูลส่วนตัวและรหัสผ่านของท่านถูกแก้ไขแล้ว' : 'ข้อมูลส่วนตัวของท่านถูกแก้ไขแล้ว');
  ok(res, u.userId, 'Profile saved');
});
account.post('/api/profile/image', bearer, upload.single('File'), (req, res) => {
  if (!req.file) return fail(res, 400, 'The part "File" is missing');
  if (!blank((req.body || {}).userId) && req.body.userId !== req.user.userId) return fail(res, 403, 'Not your profile');
  const ext = (path.extname(req.file.originalname || '') || '.jpg').toLowerCase(), name = `${req.user.userId}-${++imageSeq}${ext}`;
  images.set(name, { type: req.file.mimetype && req.file.mimetype !== 'application/octet-stream' ? req.file.mimetype : (ext === '.png' ? 'image/png' : 'image/jpeg'), data: req.file.buffer });
  req.user.pathImg = `${ACCOUNT_HOST}/images/profile/${name}`;
  ok(res, req.user.pathImg, 'Image saved');
});
account.get('/images/profile/:name', (req, res) => {
  const img = images.get(req.params.name);
  if (!img) return res.status(404).end();
  res.set('Content-Type', img.type).send(img.data);
});
account.get('/api/profile/history', bearer, (req, res) => res.json({ status: true, message: 'success', data: req.user.history, historyList: req.user.history }));
account.put('/api/profile/language', bearer, (req, res) => {
  const lang = String((req.body || {}).Language || '').toLowerCase();
  if (lang !== 'th' && lang !== 'en') return fail(res, 400, 'Language must be th or en');
  req.user.language = lang;
  ok(res, lang);
});
account.put('/api/profile/notification/read', bearer, (req, res) => { req.user.history.forEach((h) => { h.isRead = true; }); ok(res, '0'); });
account.get('/api/config/country-code', (req, res) => ok(res, CONFIG.countryCodes));
account.get('/api/config/prefix', (req, res) => ok(res, CONFIG.prefixes));
account.get('/api/agreement', (req, res) => ok(res, CONFIG.agreement));

// ---------- small hosts ----------
const ipify = (req, res) => {
  const ip = String(req.socket.remoteAddress || '').replace(/^::ffff:/, '');
  if (req.query.format === 'json') res.json({ ip }); else res.type('text/plain').send(ip);
};
const logos = (req, res) => {
  const m = /^\/contents\/airline\/logo\/([^/&]+)$/.exec(String(req.query.src || ''));
  const al = m && Object.values(AIRLINES).find((a) => a.logo === m[1]);
  if (!al) return res.status(404).type('text/plain').send('no such logo');
  sendPng(res, png(size(req.query.w, 150), size(req.query.h, 45), [255, 255, 255], al.color));
};
const firebase = (req, res) => {
  const m = /^\/(.*)\.json$/.exec(req.path);
  if (!m) return res.status(404).json({ error: 'not a .json path' });
  let v = CONFIG.firebase;
  for (const part of m[1].split('/').filter(Boolean)) v = v !== null && typeof v === 'object' && part in v ? v[part] : null;
  res.json(v === undefined ? null : v);
};

// ---------- one app, dispatched by host ----------
const app = express();
app.use((req, res, next) => { res.on('finish', () => console.log(`[stub] ${res.statusCode} ${req.method} ${req.hostname}${req.originalUrl}`)); next(); });
app.use(express.json({ type: (req) => /json/.test(req.get('content-type') || '') }));
app.use(express.urlencoded({ extended: false }));
app.use((req, res, next) => {
  const host = (req.hostname || '').toLowerCase();
  if (host === 'api.ipify.org') return ipify(req, res);
  if (host === 'flightinfo.example') return req.path.startsWith('/timthumb') ? logos(req, res) : res.status(404).end();
  if (host === 'thaiflightinfo-db.example') return firebase(req, res);
  if (host === 'healthservice.example') return account(req, res, () => fail(res, 404, `No such endpoint: ${req.method} ${req.path}`));
  if (host === 'flightservice.example') return flight(req, res, () => res.status(404).json({ message: `No such endpoint: ${req.method} ${req.path}` }));
  if (!req.secure) return res.type('text/html').send(`<html><body>${host} is reachable</body></html>`); // connectivity probe
  res.status(404).end();
});
app.use((err, req, res, next) => res.status(err.status || 400).json({ status: false, message: String(err.message || err), data: null }));

const bind = process.env.BIND || '127.0.0.1';
const secure = https.createServer({ pfx: fs.readFileSync(process.argv[2]), passphrase: process.argv[3] || 'changeit' }, app);

// ---------- socket.io ----------
const io = new Server(secure, { allowEIO3: true, cors: { origin: true } });
const parse = (data) => { try { return typeof data === 'string' ? JSON.parse(data) : data || {}; } catch (e) { return {}; } };
io.of('/radar').on('connection', (socket) => {
  const q = String(socket.handshake.query.airport || ''), m = /^\s*(-?\d+(?:\.\d+)?)\s*,\s*(-?\d+(?:\.\d+)?)\s*$/.exec(q);
  const here = m ? { lat: Number(m[1]), lng: Number(m[2]) } : null;
  const ap = here ? LISTED.reduce((a, b) => (distanceKm(here, a) <= distanceKm(here, b) ? a : b)) : findAirport(q);
  if (ap) socket.emit('airport', { airport_en: ap.nameEN, airport_th: ap.nameTH, distance: here ? Math.round(distanceKm(here, ap) * 100) / 100 : 0,
    lat: ap.lat, long: ap.lng, icao: ap.icao, prefix: ap.prefix, airportID: ap.prefix });
  const send = () => socket.emit('message', flightAll(ap, false));
  send();
  const timer = setInterval(send, TICK * 1000);
  socket.on('filterradar', (data) => {
    const code = String(parse(data).airport || '').trim();
    const all = !code || code.toLowerCase() === 'all';
    socket.emit('filterradar', flightAll(all ? ap : findAirport(code) || null, !all));
  });
  socket.on('disconnect', () => clearInterval(timer));
});
// Each request is answered at once and then every TICK seconds until the socket goes away.
const periodic = (nsp, answer) => io.of(nsp).on('connection', (socket) => {
  let timer = null;
  socket.on('message', (data) => {
    const req = parse(data), f = findFlight(req.fn, req.p, String(req.s || '').toUpperCase());
    clearInterval(timer);
    socket.emit('message', answer(f, req, true));
    timer = setInterval(() => socket.emit('message', answer(f, req, false)), TICK * 1000);
  });
  socket.on('disconnect', () => clearInterval(timer));
});
periodic('/flightTracking', (f, req, first) => tracking(f, first));
periodic('/flightEstimatedTime', (f, req) => estimatedTime(f, String(req.s || '').toUpperCase()));

secure.listen(Number(process.env.HTTPS_PORT || 443), bind, () => console.log(`[stub] https + socket.io on ${bind}:${secure.address().port}`));
const plain = http.createServer(app);
plain.listen(Number(process.env.HTTP_PORT || 80), bind, () => console.log(`[stub] http on ${bind}:${plain.address().port}`));
process.on('SIGTERM', () => process.exit(0));
process.on('SIGINT', () => process.exit(0));
